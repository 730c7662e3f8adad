/*
 * Turns a confirm-dialog result into processing of the activity's current item: OK passes false,
 * any other result passes true, but only when showAgain is false.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.DialogClickEnum
import com.bramerel.hidden.gallery.activities.MediaDetailActivity

class DialogResultCoroutine(private val clickResult: DialogClickEnum, private val activity: MediaDetailActivity, private val showAgain: Boolean) {

    suspend fun handleResult() {
        if (clickResult == DialogClickEnum.OK) {
            MediaDetailActivity.processCurrentItem(activity, false)
        } else if (!showAgain) {
            MediaDetailActivity.processCurrentItem(activity, true)
        }
    }
}
