/*
 * Hands the chosen music back to the calling screen: the MusicReturnData goes into a Bundle, the
 * Bundle goes into the result Intent, and the activity then finishes.
 */
package app.slideshow.music

import android.content.Intent
import android.os.Bundle
import androidx.work.import__2
import com.bramerel.hidden.gallery.slideshow.models.MusicReturnData
import com.bramerel.hidden.gallery.slideshow.ui.select_music.SelectMusicActivity

internal fun returnMusicResultSuspend(
    activity: SelectMusicActivity,
    musicReturnData: MusicReturnData
) {
    // -1 is Activity.RESULT_OK. The result must be set before finish() for the caller to receive
    // it.
    activity.setResult(
        -1, Intent().putExtra(
            import__2.catch__3(byteArrayOf(), byteArrayOf()),
            Bundle().apply {
                putSerializable(
                    import__2.catch__3(byteArrayOf(), byteArrayOf()),
                    musicReturnData
                )
            })
    )
    activity.finish()
}
