/*
 * Converts a chosen audio file into a trimmed temporary output and then passes the result to
 * prepareMusicAndReturn. The temp file name comes from the last segment of the source path. The
 * offsets and both paths go into for__2.e, and the command built from them is run through
 * CommandRunner, whose callback continues the flow.
 */
package app.slideshow.music

import androidx.work.import__2
import app.command.CommandRunner
import com.bumptech.glide.for__2
import com.bramerel.hidden.gallery.slideshow.ui.select_music.SelectMusicActivity
import com.bramerel.hidden.gallery.slideshow.utils.Utils

internal suspend fun SelectMusicActivity.convertMusicFile(
    path: String,
    startPosition: Long,
    endPosition: Long
) {
    val str = import__2.catch__3(byteArrayOf(), byteArrayOf())
    // If the separator is absent, lastIndexOf gives -1, so the substring starts at 0 and the whole
    // path is used as the name. A name equal to one fixed value is replaced by another fixed name.
    val name =
        path.substring(path.lastIndexOf(str) + 1, path.length)
            .let { musicFilesName ->
                (if (musicFilesName == import__2.catch__3(byteArrayOf(), byteArrayOf()))
                    Utils.getTempAudioOutPutFile(import__2.catch__3(byteArrayOf(), byteArrayOf()))
                else
                    Utils.getTempAudioOutPutFile(musicFilesName))
            }
        // The source path goes in as the title argument and the temp output file as the file path,
        // so the returned data points at the converted file.
        CommandRunner(
            0,
            for__2.e(
                startPosition,
                endPosition,
                path,
                name
            )
        ).execute { prepareMusicAndReturn(path, name, startPosition, endPosition, this@convertMusicFile) }
}
