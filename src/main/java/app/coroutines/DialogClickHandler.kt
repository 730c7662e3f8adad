/*
 * Handles a dialog or permission result in one of three ways chosen by kind, casting the stored
 * activity and action to the types that branch needs. Kind 0 deletes the given items on the IO
 * dispatcher after OK. Kind 1 clears the progress dialog and, after OK, launches the select-all
 * step on the lifecycle scope. Any other kind forwards a boolean to a callback on the UI thread. A
 * kind that does not match the activity or action fails with a ClassCastException.
 */
package app.coroutines

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.bramerel.hidden.gallery.activities.CleanUpDetailActivity
import com.bramerel.hidden.gallery.activities.DeleteTrashActivity
import com.bramerel.hidden.gallery.activities.DialogClickEnum
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.models.BaseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DialogClickHandler(

    private val activity: BaseActivity,

    private val action: Any?,

    private val kind: Int

) : (Any?) -> Unit
{
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val dialogResult = result as DialogClickEnum
                if (dialogResult == DialogClickEnum.OK) {
                    // The activity is cast only after OK, so a cancel never checks the activity's
                    // type.
                    val castActivity = activity as CleanUpDetailActivity
                    val scope: LifecycleCoroutineScope =
                        castActivity.lifecycleScope
                    val paths = action as ArrayList<Object>
                    scope.launch(
                        Dispatchers.IO,
                        block = { deleteSelectedItemsAction(castActivity, paths as ArrayList<BaseData>) }
                    )
                }
            }
            1 -> {
                val dialogResult = result as DialogClickEnum
                val castActivity = activity as DeleteTrashActivity
                // Cleared on every result, OK or not, before the OK check.
                castActivity.progressDialog = null
                if (dialogResult == DialogClickEnum.OK) {
                    val scope: LifecycleCoroutineScope =
                        castActivity.lifecycleScope
                    val items = action as List<Object>
                    scope.launch(
                        block = { set_button_select_all(castActivity, items as List<com.bramerel.hidden.gallery.models.MediaData>) }
                    )
                }
            }
            else -> {
                val granted = result as Boolean
                val callback = action as Function1<Boolean, Unit>
                // runOnUiThread runs the callback immediately when already on the UI thread and
                // posts it otherwise.
                activity.runOnUiThread {
                    callback(granted)
                }
            }
        }
    }
}
