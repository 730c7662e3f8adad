package process

import android.media.MediaScannerConnection
import com.bramerel.hidden.gallery.slideshow.ui.process_video.ProcessVideoActivity
import com.bramerel.hidden.gallery.slideshow.utils.Utils
import kotlinx.coroutines.CoroutineScope
import java.io.File

/** After an export: the video joins the media store (so the gallery lists it) and the work files go. */
class ExportFinishedTask(activity: ProcessVideoActivity, private val path: String) : suspend (CoroutineScope) -> Unit {
    private val context = activity.applicationContext

    override suspend fun invoke(scope: CoroutineScope) {
        MediaScannerConnection.scanFile(context, arrayOf(path), arrayOf("video/mp4"), null)
        File(Utils.tempVideoPath).delete()
    }
}
