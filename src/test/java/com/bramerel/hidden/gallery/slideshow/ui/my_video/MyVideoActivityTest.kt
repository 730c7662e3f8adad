/*
 * Builds MyVideoActivity under Robolectric, clicks its back control and drains the main looper.
 * The activity must then have started MainActivity and be finishing.
 */
package com.bramerel.hidden.gallery.slideshow.ui.my_video

import android.os.Looper
import com.bramerel.hidden.gallery.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My videos (reached from the finished-video screen, which closes): going back leads to the main screen. */
@RunWith(RobolectricTestRunner::class)
class MyVideoActivityTest {

    @Test
    fun backGoesToMainScreen() {
        val activity = Robolectric.buildActivity(MyVideoActivity::class.java).setup().get()
        activity.binding.goBack.performClick()
        // Runs whatever the click posted to the main looper before the assertions read the result.
        shadowOf(Looper.getMainLooper()).idle()

        // nextStartedActivity is the last intent the activity started; its component names the
        // target class.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
