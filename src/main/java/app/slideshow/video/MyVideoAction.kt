/*
 * A callable for MyVideoActivity. Mode 0 opens MainActivity, finishes the activity and returns
 * Unit; any other mode returns a binding freshly inflated with the activity's layout inflater.
 */
package app.slideshow.video

import android.content.Intent
import com.bramerel.hidden.gallery.activities.MainActivity
import com.bramerel.hidden.gallery.databinding.ActivitySlidesMyVideoBinding
import com.bramerel.hidden.gallery.slideshow.ui.my_video.MyVideoActivity

class MyVideoAction(val activity: MyVideoActivity, val mode: Int) : () -> Any {
    override fun invoke(): Any {
        with(activity) {
            return when (mode) {
                0 -> {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish();
                    Unit;
                }
                else -> ActivitySlidesMyVideoBinding.inflate(layoutInflater);
            };
        }
    }
}
