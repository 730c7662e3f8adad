/*
 * Runnable that shows or hides one detail-screen view, choosing the media button for mode 0 and
 * the toolbar for any other mode.
 */
package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.activities.MediaDetailActivity

class MediaDetailVisibilityRunnable (val activity: MediaDetailActivity, val alpha: Float, val mode: Int) : Runnable {
    override fun run() {
        when (mode)
        {
            // Bar visibility
            0 -> {
                // True is passed only when alpha is exactly 1f, so 0.5f hides the view.
                MediaUtils.setVisibleOrGone(activity.binding.mediaButton, alpha == 1f)
            }

            // Toolbar visibility
            else -> {
                MediaUtils.setVisibleOrGone(activity.binding.mediaDataViewerToolbar, alpha == 1f)
            }
        }
    }
}
