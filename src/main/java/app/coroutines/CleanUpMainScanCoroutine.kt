package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.CleanUpMainActivity
import com.bramerel.hidden.gallery.models.CleanUpScanData
import kotlinx.coroutines.delay

suspend fun CleanUpMainActivity.scanCleanUpResult(data: CleanUpScanData) {
    delay(1000)

    MediaUtils.setThumbnailVisible(
        binding.thumbnail,
        data.sizeStr == androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
    )

    data.firstShowPath?.let { MediaUtils.loadThumbnail(binding.thumbnail, it) }
    MediaUtils.setVisibleOrGone(
        binding.sizeText,
        data.sizeStr != androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
    )
    MediaUtils.hide(binding.progressBar)
    binding.scanButton.text = getString(R.string.cleanup)
}
