/*
 * Handles taps on trash rows. Action 0 toggles the row's media selection, and any other value
 * opens it in MediaDetailActivity. Both paths skip holders with no media. The adapter's listener,
 * cast to DeleteTrashActivity, starts the detail screen or hosts the selection coroutine.
 */
package app.gallery.listeners

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.work.import__2
import app.coroutines.SelectMediaAction
import com.bramerel.hidden.gallery.activities.DeleteTrashActivity
import com.bramerel.hidden.gallery.adapters.DeleteTrashAdapter
import kotlinx.coroutines.launch

class DeleteTrashClickListener(
    val holder: DeleteTrashAdapter.MainHolder,
    val adapter: DeleteTrashAdapter,
    val action: Int,
): View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> adapter.onSelectMediaClick(holder)
            else -> adapter.onMediaItemClick(holder)
        }
    }

    private fun DeleteTrashAdapter.onMediaItemClick(holder: DeleteTrashAdapter.MainHolder) {
        holder.media?.let { mSearch ->
            listener?.let {
                val activity = it as DeleteTrashActivity
                // Only the path and one fixed extra are sent, with no media-type extra.
                activity.startActivity(android.content.Intent(activity, com.bramerel.hidden.gallery.activities.MediaDetailActivity::class.java).apply {
                    putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), mSearch.path)
                    putExtra(
                        import__2.catch__3(byteArrayOf(), byteArrayOf()),
                        import__2.catch__3(byteArrayOf(), byteArrayOf())
                    )
                })
            }
        }
    }

    private fun DeleteTrashAdapter.onSelectMediaClick(holder: DeleteTrashAdapter.MainHolder) {
        holder.media?.let { mSearch ->
            mSearch.isSelected = mSearch.isSelected.not()
            notifyItemChanged(holder.absoluteAdapterPosition)
            listener?.let {
                val activity = it as DeleteTrashActivity
                // The action runs in the activity's lifecycleScope, so it is cancelled with the
                // activity, while the toggle stays applied.
                activity.lifecycleScope.launch {
                    SelectMediaAction(mSearch)
                }
            }
        }
    }
}
