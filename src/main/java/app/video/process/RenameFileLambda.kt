/*
 * A suspend function object that renames a file and, only if the rename succeeds, passes the new
 * path to the activity's export.
 */
package app.video.process

import com.bramerel.hidden.gallery.slideshow.ui.process_video.ProcessVideoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal class RenameFileLambda(
    private val sourcePath: String,
    private val targetPath: String,
    private val activity: ProcessVideoActivity
) : suspend () -> Unit {
    override suspend fun invoke() {
        val sourceFile = File(sourcePath)
        val targetFile = File(targetPath)
        if (!sourceFile.renameTo(targetFile)) return
        // The export call is made on the main dispatcher, since it works on the activity.
        withContext(Dispatchers.Main) {
            activity.exportVideo(targetPath)
        }
    }
}
