package com.bramerel.hidden.gallery.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.bramerel.hidden.gallery.storageAccess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job 2 (Android 11+ path): "allow" opens the invisible permission screen, which opens the system's all-files
 * page and polls; once access is granted the app comes back and the main screen opens.
 */
@RunWith(RobolectricTestRunner::class)
class StoragePermissionTest {

    @Test
    fun allowLeadsThroughTheSettingsPageToMain() {
        storageAccess(false)
        val screen = Robolectric.buildActivity(AllFilePermissionActivity::class.java).setup().get()
        screen.binding.allowButton.performClick()

        val forResult = shadowOf(screen).nextStartedActivityForResult
        assertNotNull(forResult)
        assertEquals(PermissionBlankActivity::class.java.name, forResult.intent.component!!.className)

        // The trampoline opens the settings page, then polls until access is granted
        val blank = Robolectric.buildActivity(PermissionBlankActivity::class.java, forResult.intent).setup().get()
        val settings = shadowOf(blank).nextStartedActivityForResult
        assertNotNull("no settings page opened", settings)
        storageAccess(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val back = shadowOf(blank).nextStartedActivity
        assertEquals(PermissionBlankActivity::class.java.name, back.component!!.className)

        // Its result reaches the permission screen, which opens the main screen
        screen.activityResultRegistry.dispatchResult(forResult.requestCode, Activity.RESULT_OK, Intent())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun mainWithoutStorageAccessSendsToThePermissionScreen() {
        storageAccess(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).create().get()
        assertTrue(main.isFinishing)
        assertEquals(AllFilePermissionActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
