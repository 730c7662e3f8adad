/*
 * Runs one of three deferred actions, chosen by kind, when called as a no-argument function;
 * target and argument are cast to whatever that branch needs. Kind 0 takes the music being
 * previewed on the select-music screen and rejects clips under ten seconds. Only while autoPlay is
 * set, it also pauses playback and converts the chosen segment on the IO dispatcher. Kind 1
 * inflates a crop view binding into the given view. Any other kind advances the guide pages and
 * disables a back-press callback.
 */
package app.click

import android.content.Context
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import app.slideshow.music.convertMusicFile
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.GuidePagesActivity
import com.bramerel.hidden.gallery.databinding.CropImageViewBinding
import com.bramerel.hidden.gallery.fragment.GuideFullNativeAdFragment
import com.bramerel.hidden.gallery.slideshow.adapter.MusicListAdapter
import com.bramerel.hidden.gallery.slideshow.models.MusicReturnData
import com.bramerel.hidden.gallery.slideshow.ui.select_music.SelectMusicActivity
import com.bramerel.hidden.gallery.views.imageCrop.CropImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Lambdas merged into one class, picked by kind. */
class ActionInvoker(
    val kind: Int,
    val target: Any,
    val argument: Any,
) : kotlin.jvm.functions.Function0<Any?> {

    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> { val adapter = target as MusicListAdapter
            // With no click handler registered, the action does nothing and returns Unit.
            val activity = adapter.clickHandler ?: return Unit
            val selfRef = activity as SelectMusicActivity
            val p = selfRef.musicPlayer
            val data = MusicReturnData(p.mediaUrl, "", p.lastPosition, p.minSeekDelta)
            // The length is in milliseconds, matching the ten-second message, so an 8000 ms clip
            // shows the toast and stops here.
            if (data.length < 10000) {
                MediaUtils.showToastResource(selfRef, R.string.minimum_time_is_10_s, 0)
                return Unit
            }
            // autoPlay is cleared before the conversion is launched, so a second invocation does
            // not start another conversion.
            if (selfRef.autoPlay) {
                selfRef.autoPlay = false
                val path = data.audioFilePath
                val startMs = data.startOffset.toLong()
                // The segment runs from the start offset for the clip length; a start of 5000 and
                // a length of 12000 convert 5000 to 17000 ms.
                val endMs = data.startOffset.toLong() + data.length
                p.player.playWhenReady = false
                selfRef.lifecycleScope.launch(Dispatchers.IO) { selfRef.convertMusicFile(path, startMs, endMs) }
            }
            Unit }
            // The inflated binding is the value returned to the caller.
            1 -> { CropImageViewBinding.inflate(LayoutInflater.from(target as Context), argument as CropImageView) }
            else -> { (target as GuideFullNativeAdFragment).binding?.let { (it as GuidePagesActivity).nextPage() }
            val callback = argument as OnBackPressedCallback
            // A disabled callback is skipped by the back-press dispatcher, so later back presses
            // go to the next enabled callback.
            callback.isEnabled = false
            Unit }
        }
    }
}
