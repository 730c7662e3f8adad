package com.bramerel.hidden.gallery.lock.activity

import ads.NativeAdManager
import android.os.Looper
import android.view.View
import com.bramerel.hidden.gallery.activities.EditActivity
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
import java.time.Duration

/** A screen with a native ad slot stays usable when no ad loads (stand-in SDK). */
@RunWith(RobolectricTestRunner::class)
class LockFinishAdSlotTest {

    @Test
    fun nativeSlotIsHiddenAndTheScreenStaysUsableWhenTheAdFailsToLoad() {
        val activity = Robolectric.buildActivity(LockFinishActivity::class.java).setup().get()
        val slot = activity.binding.nativeFrame
        // NativeAdManager.loadAdIntoLayout put the shimmering ad layout into the slot and asked for an ad
        assertEquals(1, slot.childCount)
        val adLayout = slot.getChildAt(0)

        // the load fails; DelayedRootAdListener hides the ad layout a second later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.GONE, adLayout.visibility)
        assertEquals(0L, NativeAdManager.lastShownTime)

        // the screen still works: its message is shown and its actions open the next screen
        assertTrue(activity.binding.lockFinishText.text.isNotEmpty())
        activity.binding.lockFinishEditLayout.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(EditActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun preloadThatFailsLeavesNoPendingAd() {
        NativeAdManager.preloadAd(RuntimeEnvironment.getApplication(), "native-unit")
        assertTrue("native-unit" in NativeAdManager.loadingIds)

        shadowOf(Looper.getMainLooper()).idle()
        // AdLoadListener kind 0: the unit is no longer loading and may be asked for again; no ad waits
        assertFalse("native-unit" in NativeAdManager.loadingIds)
        assertNull(NativeAdManager.getPendingAd("native-unit"))
    }
}
