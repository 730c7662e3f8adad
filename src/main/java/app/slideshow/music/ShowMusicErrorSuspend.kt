/*
 * Reacts to a failed music preparation by setting autoPlay to true and showing a short toast
 * asking for another file.
 */
package app.slideshow.music

import android.widget.Toast
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.ui.select_music.SelectMusicActivity

internal fun SelectMusicActivity.showMusicError() {

    autoPlay = true
    MediaUtils.showToastResource(
        this,
        R.string.have_an_error_try_another_music_file,
        Toast.LENGTH_SHORT
    )
}
