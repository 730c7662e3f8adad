package com.bramerel.hidden.gallery.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.analytics.PreferenceStore
import com.bramerel.hidden.gallery.fragment.GuideFragment
import com.bramerel.hidden.gallery.fragment.GuideNoAdFragment
import com.bramerel.hidden.gallery.storageAccess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job 1: the first launch goes splash -> language -> guide pages -> main (four tabs); a later launch goes
 * splash -> main. Storage access is granted, else the main screen hands over to the permission screen (job 2).
 */
@RunWith(RobolectricTestRunner::class)
class FirstLaunchTest {

    private fun launchSplash(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // The splash waits for an app-open ad; none comes, so it goes on after its delay
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        return splash
    }

    /**
     * Opens the screen that [from] started last, as the system would, and checks its class. The main screen is
     * only created and started: its onResume asks for a system service by a hidden name and fails (recorded).
     */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent: Intent? = shadowOf(from).nextStartedActivity
        assertNotNull("${from.javaClass.simpleName} started nothing", intent)
        assertEquals(cls.name, intent!!.component!!.className)
        val controller = Robolectric.buildActivity(cls, intent)
        val activity = if (cls == MainActivity::class.java) controller.create().start().get() else controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Taps the button of the guide page on screen (a page with or without an ad slot). */
    private fun tapGuidePage(guide: GuidePagesActivity) {
        val page = guide.binding.guideViewpager.currentItem
        val button = when (val fragment = guide.supportFragmentManager.findFragmentByTag("f$page")) {
            is GuideFragment -> fragment.binding2.nextButton
            is GuideNoAdFragment -> fragment.binding4.adOpenText
            else -> throw AssertionError("guide page $page not shown: $fragment")
        }
        button.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun firstLaunchGoesThroughLanguageAndGuideToMain() {
        storageAccess(true)
        val splash = launchSplash()
        assertTrue(splash.isFinishing)

        val language = next(splash, MultiplyLanguageActivity::class.java)
        language.binding.languageConfirm.performClick()
        assertTrue(language.isFinishing)

        val guide = next(language, GuidePagesActivity::class.java)
        val pages = guide.adapter!!.itemCount
        assertEquals(3, pages) // no ad pages: no native ad ever loads
        repeat(pages - 1) { tapGuidePage(guide) }
        assertEquals(pages - 1, guide.binding.guideViewpager.currentItem)
        tapGuidePage(guide) // the last page's "start" ends the guide (no interstitial is ready)

        val main = next(guide, MainActivity::class.java)
        assertEquals(4, main.binding.tabLayoutHome.tabCount)
        assertEquals(4, main.binding.viewPagerHome.adapter!!.itemCount)
        assertEquals(1, main.binding.viewPagerHome.currentItem) // the home tab
    }

    @Test
    fun laterLaunchGoesStraightToMain() {
        storageAccess(true)
        // What the main screen records when it has been reached once
        PreferenceStore.prefs.putInt(PreferenceStore.NEXT_ACTIVITY, 1)

        val main = next(launchSplash(), MainActivity::class.java)
        assertEquals(4, main.binding.tabLayoutHome.tabCount)
    }
}
