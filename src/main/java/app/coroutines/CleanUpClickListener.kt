/*
 * Handles clicks on the clean-up detail screen by the action code fixed at construction: 0 closes
 * the activity, 1 confirms and deletes the selection, 2 toggles select-all, and any other code
 * launches CleanUpToggleSelection on the IO dispatcher. Codes 2 and other depend on the activity's
 * filterType.
 */
package app.coroutines

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.CleanUpDetailActivity
import com.bramerel.hidden.gallery.models.BaseData
import com.bramerel.hidden.gallery.models.CleanUpDetailData
import app.util2.MediaUtils
import app.dialog2.ConfirmDialog
import data.model.storage.FilterOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CleanUpClickListener(private val activity: CleanUpDetailActivity, private val action: Int) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (action) {
      0 -> activity.finish()
      1 -> {
        // While a deletion is running, another request only shows a progress toast.
        if (activity.isDeleting) MediaUtils.showToast(activity, msg = activity.getString(R.string.smart_choice_progress))
        else {
          // Keeps only CleanUpDetailData entries that are checked.
          val selectedItems = activity.adapter.items.mapNotNull { (it as? CleanUpDetailData)?.takeIf { item -> item.isSelected } } as ArrayList<BaseData>
          if (selectedItems.isEmpty()) MediaUtils.showToast(activity, msg = activity.getString(R.string.nothing_item_selected))
          else {
            // The dialog's position and count carry the cancel and delete string resources.
            // DialogClickHandler receives the selection with code 0.
            ConfirmDialog(activity, FilterOptions(
              label = activity.getString(R.string.delete_content), enabled = true, position = R.string.cancel, count = R.string.delete
            ), DialogClickHandler(activity, selectedItems, 0)).show()
          }
        }
      }

      // Select-all only applies when filterType differs from the value returned by catch__3. The
      // else branch handles the equal case.
      2 -> if (activity.filterType != androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())) {
        // The new state is the inverse of the button's current state, so one click either checks
        // every item or clears them all. The adapter is then handed the list again so it redraws.
        val selected = !activity.binding.selectAllButton.isSelected
        activity.items.forEach { (it as? CleanUpDetailData)?.isSelected = selected }
        activity.binding.selectAllButton.isSelected = selected
        activity.adapter.setItems(items = activity.items)
      }

      else -> if (activity.filterType == androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())) activity.lifecycleScope.launch(Dispatchers.IO) { CleanUpToggleSelection(activity)() }
    }
  }
}
