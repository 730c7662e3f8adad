/*
 * After a one-second pause, fills in the screenshot scan row from the scan data. One comparison of
 * sizeStr decides whether the icon or the size label is shown. The thumbnail loads only when
 * firstShowPath is non-null. The spinner is then hidden and the label reads cleanup.
 */
package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.CleanUpMainActivity
import com.bramerel.hidden.gallery.models.CleanUpScanData
import kotlinx.coroutines.delay

suspend fun CleanUpMainActivity.scanCleanUpResult(data: CleanUpScanData) {
    delay(1000)

    MediaUtils.setThumbnailVisible(
        binding.screenshotScanIcon,
        data.sizeStr == androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
    )

    data.firstShowPath?.let { MediaUtils.loadThumbnail(binding.screenshotScanIcon, it) }
    MediaUtils.setVisibleOrGone(
        binding.screenshotScanSizeText,
        data.sizeStr != androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
    )
    MediaUtils.hide(binding.screenshotLoadProgress)
    binding.screenshotCleanUpText.text = getString(R.string.cleanup)
}
