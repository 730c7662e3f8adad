/*
 * Updates the scan card after a scan. It shows the formatted selected size, waits one second,
 * switches the card to its empty or clean-up state and loads the scan thumbnail.
 */
package app.coroutines

import app.analytics.ActivityEvent
import app.analytics.ActivityEventReady
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.CleanUpMainActivity
import kotlinx.coroutines.delay

suspend fun cleanUpStatusLambda(selectedSize: Long, activity: CleanUpMainActivity, scanEvent: ActivityEvent) {
    val size = MediaUtils.formatSize(selectedSize)
    val value = CleanUpMainActivity.NO_RESULT

    activity.binding.similarScanSizeText.text = size

    delay(1000)

    // A zero size leaves the clean-up text unselected, shows the icon and hides the size text; any
    // other size does the opposite.
    activity.binding.similarCleanUpText.isSelected = if (selectedSize != 0L) true else false
    MediaUtils.hide(activity.binding.similarLoadProgress)
    MediaUtils.setThumbnailVisible(activity.binding.similarScanIcon, selectedSize == 0L)
    MediaUtils.setVisibleOrGone(activity.binding.similarScanSizeText, selectedSize != 0L)

    activity.binding.similarCleanUpText.text = activity.getString(R.string.cleanup)

    // The scanEvent must be an ActivityEventReady or this cast throws; a null path keeps the
    // current icon.
    val path = (scanEvent as ActivityEventReady).path
    path?.let {
        MediaUtils.loadThumbnail(activity.binding.similarScanIcon, it)
    }

}
