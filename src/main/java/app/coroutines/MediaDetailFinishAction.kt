/*
 * Closes the media detail screen and then shows the success toast from the same activity.
 */
package app.coroutines

import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.extensions.showToastResource

class MediaDetailFinishAction(private val activity: MediaDetailActivity) {

    operator fun invoke() {
        activity.finish()
        activity.showToastResource(R.string.operation_successful, 0)
    }
}
