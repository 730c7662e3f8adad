package share

import android.content.Intent
import android.view.View
import app.slideshow.SlideActionRunner
import com.bramerel.hidden.gallery.slideshow.ui.my_video.MyVideoActivity
import com.bramerel.hidden.gallery.slideshow.ui.share_video.ShareVideoActivity

/**
 * Clicks of the finished-video screen, picked by kind: 1 back, 2 my videos, 3 play / pause;
 * 0 and the app logos (4-6) share the video through the system chooser.
 */
class ShareClickListener(private val activity: ShareVideoActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> activity.finish()
            2 -> {
                activity.startActivity(Intent(activity, MyVideoActivity::class.java))
                activity.finish()
            }
            3 -> activity.player?.let { it.playWhenReady = !it.isPlaying }
            else -> SlideActionRunner(activity, 3, activity.filePath, activity.packageName).invoke()
        }
    }
}
