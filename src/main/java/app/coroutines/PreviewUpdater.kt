/*
 * Fills in the large-video scan card. It sets the size text and waits one second. It then hides
 * the progress spinner and shows either the scan icon (progress zero) or the size text (nonzero).
 * Finally it loads the first image's thumbnail, if there is one.
 */
package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.CleanUpMainActivity
import com.bramerel.hidden.gallery.models.MediaData
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.delay

internal suspend fun previewUpdater(activity: CleanUpMainActivity, noResult: String, progress: Long, images: CopyOnWriteArrayList<MediaData>) {
    activity.binding.largeVideoScanSizeText.text = noResult
    activity.binding.largeVideoCleanUpText.isSelected = progress != 0L
    delay(1000)
    MediaUtils.setThumbnailVisible(activity.binding.largeVideoScanIcon, progress == 0L)
    MediaUtils.setVisibleOrGone(activity.binding.largeVideoScanSizeText, progress != 0L)
    MediaUtils.hide(activity.binding.largeVideoLoadProgress)
    activity.binding.largeVideoCleanUpText.text = activity.getString(R.string.cleanup)
    val first = images.firstOrNull()
    var mediaPath: String? = null
    first?.let {
        mediaPath = it.path
    }
    // An empty image list leaves the scan icon without a thumbnail.
    mediaPath?.let { MediaUtils.loadThumbnail(activity.binding.largeVideoScanIcon, it) }
}
