/*
 * Reveals one control of the media detail screen when run: index 0 shows the media button, and any
 * other index shows the viewer toolbar.
 */
package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.activities.MediaDetailActivity

class MediaDetailViewRunnable(
    private val activity: MediaDetailActivity,
    private val index: Int,
) : Runnable {
    override fun run() {
        when (index) {
            0 -> {
                MediaUtils.show(activity.binding.mediaButton)
            }
            else -> {
                MediaUtils.show(activity.binding.mediaDataViewerToolbar)
            }
        }
    }
}
