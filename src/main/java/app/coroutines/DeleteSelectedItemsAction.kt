/*
 * Starts deletion of the chosen clean-up items on the IO dispatcher. An empty selection gets a
 * toast instead.
 */
package app.coroutines

import androidx.lifecycle.lifecycleScope
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.CleanUpDetailActivity
import com.bramerel.hidden.gallery.models.BaseData
import com.bramerel.hidden.gallery.models.CleanUpDetailData
import app.util2.MediaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun deleteSelectedItemsAction(activity: CleanUpDetailActivity, selectedItems: ArrayList<BaseData>) {
  if (selectedItems.isEmpty()) {
    MediaUtils.showToast(activity, msg = activity.getString(R.string.nothing_item_selected))
  } else {
    // filterIsInstance builds a new list, so the coroutine works on a copy that holds only
    // CleanUpDetailData.
    activity.lifecycleScope.launch(Dispatchers.IO) { cleanUpDetailLambda(activity, ArrayList(selectedItems.filterIsInstance<CleanUpDetailData>())) }
  }
}
