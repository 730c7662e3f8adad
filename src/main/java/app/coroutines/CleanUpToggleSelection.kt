/*
 * Runs the smart-choice button on the clean-up detail screen. When the button is on, it clears the
 * selection. When it is off, it selects entries and reports the count and total size. The button
 * state flips after either branch.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.CleanUpDetailActivity
import com.bramerel.hidden.gallery.models.CleanUpDetailData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CleanUpToggleSelection(private val activity: CleanUpDetailActivity) {
    suspend operator fun invoke() {
        // The toggle is ignored while a delete is in progress, and the button state is left
        // unchanged.
        if (activity.isDeleting) return
        
        // The state before the flip decides the branch, so pressing the button while it is
        // selected undoes the smart choice.
        if (activity.binding.smartChoiceButton.isSelected) {
            CleanUpDetailActivity.clearSelection(activity)
        } else {
            var selectedCount = 0
            var totalSize = 0L
            if (activity.items.isNotEmpty()) {
                // Selects every entry that follows another entry, leaving the first of each group unselected
                activity.items.forEachIndexed { index, item ->
                    if (item is CleanUpDetailData) {
                        // getOrNull(-1) returns null, so an item at index 0 is never selected. For
                        // example, [header, A, B, header, C] selects only B, which gives a count
                        // of 1.
                        val prevItem = activity.items.getOrNull(index - 1)
                        if (prevItem is CleanUpDetailData) {
                            item.isSelected = true
                            selectedCount++
                            totalSize += item.size
                        } else {
                            item.isSelected = false
                        }
                    }
                }
                // The updater is run on the main dispatcher. On an empty list it is not called,
                // but the button still flips.
                withContext(Dispatchers.Main) {
                    cleanUpDetailUpdater(activity, totalSize, selectedCount)
                }
            }
        }
        activity.binding.smartChoiceButton.isSelected = !activity.binding.smartChoiceButton.isSelected
    }
}
