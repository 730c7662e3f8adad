/*
 * Dispatches one callback, chosen by mode, for the slideshow editor: 0 saves the project and
 * starts video export, 1 applies a music volume, and any other mode selects a text sticker. The
 * argument's type depends on the mode: a save type, an Int percentage or a sticker, and it is cast
 * without checks. Saving first writes the slides as JSON into PreferenceStore and then launches
 * rendering on the IO dispatcher.
 */
package app.slideshow

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import app.analytics.PreferenceStore
import androidx.media3.common.util.Util
import com.google.gson.Gson
import com.bramerel.hidden.gallery.activities.SlideShowSaveTypeEnum
import com.bramerel.hidden.gallery.slideshow.custom_view.EditTextSticker
import com.bramerel.hidden.gallery.slideshow.models.MusicReturnData
import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SlideShowCallback(private val activity: SlideShowEditActivity, private val mode: Int) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                val typeEnum = arg as SlideShowSaveTypeEnum?
                val TAG = SlideShowEditActivity.REQUEST_CODE
                if (typeEnum != null) {
                    // Each save type maps to an output resolution that is passed to the renderer;
                    // for example HIGH gives 720.
                    val res = when (typeEnum) {
                        SlideShowSaveTypeEnum.STANDARD -> 480
                        SlideShowSaveTypeEnum.HIGH -> 720
                        SlideShowSaveTypeEnum.ULTRA_HIGH -> 1080
                    }

                    activity.renderer?.let {
                        // A negative id marks slides that have not been saved yet, so they take
                        // the activity's slide id.
                        if (it.slides.id < 0) {
                            it.slides.id = activity.slideId
                            if (TextUtils.isEmpty(it.slides.slidesName)) {
                                val slides = it.slides
                                // The counter is read and incremented under a lock on
                                // PreferenceStore, so concurrent saves cannot receive the same
                                // number. The value from before the increment, starting at 1,
                                // becomes the name suffix.
                                val id = synchronized(PreferenceStore) {
                                    with(PreferenceStore) {
                                        var int = prefs.getInt(keyEnabled, 1)
                                        prefs.putInt(keyEnabled, int + 1)
                                        int
                                    }
                                }
                                slides.slidesName = androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) + id
                            }
                        }
                        val slides = it.slides
                        slides.slideTime = it.getTotalDuration()
                        // The first image's path serves as the thumbnail, so the image list must
                        // not be empty here.
                        slides.firstPicturePath = it.slides.mImageList[0].path
                        // The stored music length is the end minus the start, so a song played
                        // from 10000 to 40000 is saved with a length of 30000.
                        activity.musicSettings?.let { settings ->
                            slides.musicReturnData = MusicReturnData(settings.songName, settings.songUri, settings.songStart, settings.songEnd - settings.songStart)
                        }
                        slides.updateTime = System.currentTimeMillis()
                        // The JSON is stored under a key derived from the slide id, so saving
                        // again with the same id replaces the previous entry.
                        val key = PreferenceStore.formatCounter(it.slides.id)
                        val json = Gson().toJson(it.slides)
                        PreferenceStore.prefs.putString(key, json)
                    }
                    activity.renderer?.let { rendererData ->
                        activity.lifecycleScope.launch(Dispatchers.IO) {
                            renderStickersAndLaunchVideo(activity, res, rendererData)
                        }
                    }
                }
            }

            1 -> {
                val volume = arg as Int
                activity.musicSettings?.let {
                    // The percentage is stored as a fraction, so 75 becomes 0.75. The player
                    // receives the value clamped to 0..1, so 150 is stored as 1.5 but played at
                    // 1.0.
                    it.volume = (volume / 100f)
                    val player = it.player
                    val clamped = Util.constrainValue(it.volume, 0f, 1f)
                    // The player is only updated when the clamped volume actually differs from its
                    // current volume.
                    if (player.volume != clamped) {
                        player.volume = clamped
                    }
                }
            }

            else -> {
                val sticker = arg as EditTextSticker
                val TAG = SlideShowEditActivity.REQUEST_CODE
                // The second argument is always true on this path.
                activity.selectSticker(sticker, true)
            }
        }
    }
}
