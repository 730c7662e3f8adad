/*
 * Adapts a dialog click callback: each click launches a DialogResultCoroutine on the activity's
 * lifecycle scope to handle the chosen option with the keepOpen flag.
 */
package app.coroutines

import androidx.lifecycle.lifecycleScope
import com.bramerel.hidden.gallery.activities.DialogClickEnum
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import kotlinx.coroutines.launch

internal class MediaDetailDialogHandler(private val activity: MediaDetailActivity, private val keepOpen: Boolean) :
    (DialogClickEnum) -> Unit {
    override fun invoke(dce: DialogClickEnum) {
        activity.lifecycleScope.launch {
            DialogResultCoroutine(dce, activity, keepOpen).handleResult()
        }
    }
}
