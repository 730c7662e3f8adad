/*
 * Handles taps on cleanup-detail rows. An action of 0 opens the tapped item in
 * MediaDetailActivity, and any other value toggles its selection. Both paths read the row at
 * holder.absoluteAdapterPosition and cast the adapter's listener to CleanUpDetailActivity, so the
 * adapter must be hosted by that activity. A toggle then refreshes the activity's smart-choice,
 * select-all and delete buttons.
 */
package app.gallery.listeners

import android.view.View
import androidx.work.import__2
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.CleanUpDetailActivity
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.activities.MediaTypeEnum
import com.bramerel.hidden.gallery.adapters.CleanUpDetailAdapter
import com.bramerel.hidden.gallery.models.CleanUpDetailData

class CleanUpItemClickListener(
    val adapter: CleanUpDetailAdapter,
    val holder: CleanUpDetailAdapter.ItemViewHolder,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> adapter.onItemClick()
            else -> adapter.onSelectItemClick()
        }
    }

    private fun CleanUpDetailAdapter.onItemClick() {
        // Without a listener the tap is ignored; the cast below throws if the listener is any
        // other type.
        val list = listener ?: return

        // Assumes the tapped position holds a CleanUpDetailData; any other item type throws
        // ClassCastException.
        val data = this.items[holder.absoluteAdapterPosition] as CleanUpDetailData
        val activity = list as CleanUpDetailActivity

        // Xác định loại media cần xem chi tiết
        val mediaType = when (activity.filterType) {
            // Branches are tried top down, so the first key equal to filterType wins; unmatched
            // filters also get TYPE_IMAGES.
            import__2.catch__3(byteArrayOf(), byteArrayOf()) -> MediaTypeEnum.TYPE_VIDEOS
            import__2.catch__3(byteArrayOf(), byteArrayOf()) -> MediaTypeEnum.TYPE_IMAGES
            import__2.catch__3(byteArrayOf(), byteArrayOf()) -> MediaTypeEnum.TYPE_IMAGES
            else -> MediaTypeEnum.TYPE_IMAGES
        }

        val intent = android.content.Intent(activity, MediaDetailActivity::class.java)
        intent.putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), data.path)
        intent.putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), mediaType.name)
        intent.putExtra(
            import__2.catch__3(byteArrayOf(), byteArrayOf()),
            import__2.catch__3(byteArrayOf(), byteArrayOf())
        )

        activity.startActivity(intent)
    }

    private fun CleanUpDetailAdapter.onSelectItemClick() {
        val item = items[holder.absoluteAdapterPosition] as CleanUpDetailData
        // The flag flips and the row redraws even while a delete runs.
        item.isSelected = item.isSelected.not()
        notifyItemChanged(holder.absoluteAdapterPosition)

        listener?.let { list ->
            val activity = list as CleanUpDetailActivity
            // During a delete only a toast is shown, and the buttons keep their old state.
            if (activity.isDeleting) {
                MediaUtils.showToast(activity, 0, activity.getString(R.string.smart_choice_progress))
            } else {
                // Deselecting any item clears smart choice, but selecting never turns it back on.
                if (item.isSelected.not()) {
                    activity.binding.smartChoiceButton.isSelected = false
                }
                // An empty list leaves select-all off, since all() alone would be true.
                activity.binding.selectAllButton.isSelected = activity.items.filterIsInstance<CleanUpDetailData>()
                    .let { detailItems -> detailItems.isNotEmpty() && detailItems.all { it.isSelected } }

                var totalSize: Long = 0
                var totalCount = 0
                // With three CleanUpDetailData items selected, updateDeleteButton receives 3.
                activity.adapter.items.forEach {
                    if (it is CleanUpDetailData && it.isSelected) {
                        totalSize += it.size
                        totalCount++
                    }
                }
                activity.updateDeleteButton(totalCount)
            }
        }
    }
}
