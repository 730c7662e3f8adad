package app.lock

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Looper
import com.bramerel.hidden.gallery.lock.service.GalleryLockService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager

/**
 * Job 13's watch: the lock service sees, through usage access, a locked app come to the front and asks its handler for
 * the lock; another app is only watched again. The lock itself stops at the window manager's hidden service name.
 */
@RunWith(RobolectricTestRunner::class)
class RenderTaskTest {

    private fun bringToFront(packageName: String) {
        val usage = RuntimeEnvironment.getApplication().getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        shadowOf(usage).addEvent(
            ShadowUsageStatsManager.EventBuilder.buildEvent()
                .setPackage(packageName).setClass("$packageName.Main")
                .setTimeStamp(System.currentTimeMillis() - 1000)
                .setEventType(UsageEvents.Event.MOVE_TO_FOREGROUND).build()
        )
    }

    @Test
    fun aLockedAppInFrontIsLockedAndAnotherIsOnlyWatched() {
        val service = Robolectric.buildService(GalleryLockService::class.java).create().get()
        service.lockedPackages.add("com.example.locked")

        bringToFront("com.example.free")
        RenderTask(service, 0).run()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.example.free", service.componentName!!.packageName)
        assertNull(service.appComponent)
        assertNull(service.binding)

        bringToFront("com.example.locked")
        RenderTask(service, 0).run()
        assertEquals("com.example.locked", service.appComponent!!.packageName)
        assertTrue(service.handler.hasMessages(0))
        // The lock message then needs the window manager, whose service name is a hidden string (""): recorded.
        val failure = assertThrows(NullPointerException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(failure.message!!.contains("WindowManager"))
        assertEquals(0, service.currentState)
        assertNotNull(service.binding)
    }
}
