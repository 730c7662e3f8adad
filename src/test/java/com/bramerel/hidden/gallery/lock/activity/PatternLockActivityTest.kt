/*
 * Registers a launchable package in Robolectric's package manager, saves a four-dot pattern, and
 * opens the pattern lock screen with that package as its extra. A PatternLockCallback of kind 3
 * built on the activity then feeds it patterns. A wrong pattern must show a try-again toast, start
 * no service and keep the screen. The right one must start GalleryLockService with its refresh
 * action, launch the locked package and finish the screen.
 */
package com.bramerel.hidden.gallery.lock.activity

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import app.analytics.PreferenceStore
import app.factory.PatternLockCallback
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.lock.pattern.Dot
import com.bramerel.hidden.gallery.lock.service.GalleryLockService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Job 13: the lock screen that the lock service starts over a locked app (intent as in lockViewSetup).
 * With the hidden strings the password and the lock style share one key, so the screen attaches no listener while a
 * password is set (recorded); the screen's own pattern listener (PatternLockCallback kind 3) is driven directly.
 */
@RunWith(RobolectricTestRunner::class)
class PatternLockActivityTest {

    private val lockedPackage = "com.example.locked"

    /**
     * Turns cell numbers, read row by row, into dots on a 3 x 3 grid: cell 5 becomes row 1, column
     * 2.
     */
    private fun pattern(vararg cells: Int) = ArrayList(cells.map { Dot(3, it / 3, it % 3) })

    @Test
    fun theLockScreenLetsTheLockedAppThroughOnlyWithTheRightPattern() {
        val app = RuntimeEnvironment.getApplication()
        // The launcher activity and its MAIN/LAUNCHER filter give the package a launch target,
        // which the last component check expects to be started.
        val launcher = ActivityInfo().apply { packageName = lockedPackage; name = "$lockedPackage.Main" }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = lockedPackage
            applicationInfo = ApplicationInfo().apply { packageName = lockedPackage; name = "Locked" }
        })
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(lockedPackage, launcher.name))
        shadowOf(app.packageManager).addIntentFilterForActivity(
            ComponentName(lockedPackage, launcher.name),
            android.content.IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
        )
        // Saves the list text of the pattern's dot indexes, the form the screen compares a
        // completed pattern against.
        PreferenceStore.setPath(pattern(0, 1, 2, 5).map { it.index }.toString())

        val intent = Intent(app, PatternLockActivity::class.java).putExtra("", lockedPackage)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val activity = Robolectric.buildActivity(PatternLockActivity::class.java, intent).setup().get()
        // The screen read the locked package name from the intent's extra.
        assertEquals(lockedPackage, activity.action)
        val listener = PatternLockCallback(activity, 3)

        MediaUtils.lastToastTime = 0
        // Differs from the saved pattern only in its last dot, 4 instead of 5.
        listener.onPatternComplete(pattern(0, 1, 2, 4))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.patterns_try_again), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // No service is started on a wrong pattern, so the later nextStartedService is the one the
        // right pattern started.
        assertNull(shadowOf(app).nextStartedService)

        listener.onPatternComplete(pattern(0, 1, 2, 5))
        val service = shadowOf(app).nextStartedService
        assertEquals(GalleryLockService::class.java.name, service.component!!.className)
        assertEquals(GalleryLockService.refreshAction, service.action)
        assertEquals(lockedPackage, shadowOf(activity).nextStartedActivity.component!!.packageName)
        assertTrue(activity.isFinishing)
    }
}
