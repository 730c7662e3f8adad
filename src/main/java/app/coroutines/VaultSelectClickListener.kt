/*
 * Handles clicks on the vault selection screen by actionId. Id 0 closes the screen, and id 1
 * confirms the selection by copying the view model's selected items into the activity and then
 * launching safe_ok_button_operator in its lifecycle scope. Any other id selects the first media
 * items up to a cap of 30. If the selection already has exactly the capped size, it only reloads.
 */
package app.coroutines

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bramerel.hidden.gallery.extensions.showToastResource
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.VaultSelectActivity
import com.bramerel.hidden.gallery.models.MediaData
import kotlinx.coroutines.launch

class VaultSelectClickListener(
    val activity: VaultSelectActivity,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionId) {
            0 -> activity.finish()
            1 -> {
                // The activity list is cleared even when the selection turns out empty, so a
                // failed confirm leaves it empty.
                activity.selectedItems.clear()
                val selected = activity.viewModel.selectedItems.value.orEmpty()
                if (selected.isEmpty()) {
                    activity.showToastResource(R.string.please_select_one_item, 0)
                } else {
                    activity.selectedItems.addAll(selected)
                    activity.lifecycleScope.launch {
                        safe_ok_button_operator(activity)
                    }
                }
            }
            else -> {
                // At most this many items are selected by "select all"
                val maxBound = 30
                val currentSelection = activity.viewModel.selectedItems.value
                val totalItems = activity.getSelectedMedia()
                // For example, 50 items give a cap of 30, and 12 items give 12.
                val clampLimit = if (totalItems.size > maxBound) maxBound else totalItems.size

                // When the current size equals the cap, only loadItems runs and no new selection
                // is set.
                if (currentSelection != null && currentSelection.size == clampLimit) {
                    activity.viewModel.loadItems()
                } else {
                    activity.viewModel.loadItems()
                    val mediaList = totalItems.filterIsInstance<MediaData>()
                    // This is recomputed over MediaData items only, so other entries never count
                    // toward the cap. The first items in list order are taken.
                    val limit = maxBound.coerceAtMost(mediaList.size)
                    val selectedItems = mediaList.subList(0, limit)
                    // A new ArrayList is set, so the selection does not share the subList view of
                    // mediaList.
                    activity.viewModel.selectedItems.value = ArrayList<MediaData>().apply { addAll(selectedItems) }
                }
            }
        }
    }
}
