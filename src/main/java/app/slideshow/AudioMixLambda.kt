/*
 * Builds a command from the source path, both durations and a temporary audio output file, then
 * runs it through CommandRunner. The block it hands to execute creates a PlayMusicCoroutine with
 * the same inputs plus that temporary file.
 */
package app.slideshow

import app.command.CommandRunner
import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity
import com.bramerel.hidden.gallery.slideshow.utils.Utils
import kotlinx.coroutines.CoroutineScope

class AudioMixLambda(
    val filePath: String,
    val videoDuration: Long,
    val currentVideoDurationmax: Long,
    val activity: SlideShowEditActivity
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // When the separator is absent, lastIndexOf gives -1, so the substring starts at 0 and the
        // whole path is kept.
        val fileName = filePath.substring(
            filePath.lastIndexOf(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())) + 1
        )
        // A name equal to that value is replaced by a fixed name from the same call.
        val tempAudioOutPutFile = if (fileName != androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())) {
            Utils.getTempAudioOutPutFile(fileName)
        } else {
            Utils.getTempAudioOutPutFile(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
        }
        var cmd = com.bumptech.glide.for__2.e(videoDuration, currentVideoDurationmax, filePath, tempAudioOutPutFile)
        CommandRunner(0, cmd).execute {
            PlayMusicCoroutine(
                filePath,
                tempAudioOutPutFile,
                videoDuration,
                currentVideoDurationmax,
                activity
            )
        }
        // Unit is returned whatever the command's outcome.
        return Unit
    }
}
