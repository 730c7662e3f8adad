package com.bramerel.hidden.gallery.dialog

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.core.view.isVisible
import app.analytics.PreferenceStore
import app.coroutines.MainInitializer
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.MainActivity
import com.bramerel.hidden.gallery.models.EvaluationData
import com.bramerel.hidden.gallery.storageAccess
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Job 22: the rating dialog plays its intro, takes a rating, and on "rate" records that the user has rated. */
@RunWith(RobolectricTestRunner::class)
class RateAppTest {

    @Test
    fun threeStarsThankTheUserAndStopTheDialog() {
        storageAccess(true)
        // The main screen hosts the dialog; it is not resumed (its onResume asks for a system service by a hidden name)
        val main = Robolectric.buildActivity(MainActivity::class.java).create().start().visible().get()
        val dialog = EvaluationDialog(main, System.currentTimeMillis(), 0, MainInitializer(main, 2))
        dialog.show()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // the intro: stars fill, then clear
        val b = dialog.binding
        assertTrue(b.rating.isVisible)
        assertEquals(0f, b.ratingBar.rating)

        // A touch on the third star
        val density = main.resources.displayMetrics.density
        val x = b.ratingBar.paddingLeft + 2 * (46 * density) + 18 * density
        val now = SystemClock.uptimeMillis()
        b.ratingBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10f, 0))
        b.ratingBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10f, 0))
        assertEquals(3f, b.ratingBar.rating)

        b.rating.performClick()

        assertEquals(main.getString(R.string.thank_review), ShadowToast.getTextOfLatestToast())
        assertTrue(Gson().fromJson(PreferenceStore.mode, EvaluationData::class.java).rating)
        assertFalse(dialog.isShowing)
    }
}
