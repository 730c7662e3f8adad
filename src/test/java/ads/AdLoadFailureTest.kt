/*
 * Checks the ad helpers' failure paths under Robolectric. A load marks its unit as loading, and
 * running the main looper delivers the failure, which clears that state and caches nothing. A
 * later show call then runs its completion callback once, before returning. One test checks that
 * coming back to a screen starts ShowOpenAdActivity, which closes during its own setup. Another
 * checks that a banner which fails to load adds nothing to its slot.
 */
package ads

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import com.bramerel.hidden.gallery.activities.MultiplyLanguageActivity
import com.bramerel.hidden.gallery.activities.ShowOpenAdActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** No ad ever loads (stand-in SDK): the app's own ad code takes its no-ad branch and the screen goes on. */
@RunWith(RobolectricTestRunner::class)
class AdLoadFailureTest {

    private fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * The failure callbacks arrive only while the main looper runs, so the after-load state is
     * checked past this call.
     */
    private fun runMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun interstitialThatFailsToLoadLetsTheScreenGoOn() {
        val activity = activity()
        InterstitialAds.loadInterstitial("interstitial-unit")
        assertTrue("interstitial-unit" in InterstitialAds.loadingIds)

        runMainLooper()
        // InterstitialLoadCallback.onAdFailedToLoad: no longer loading, nothing cached, may be asked again
        assertFalse("interstitial-unit" in InterstitialAds.loadingIds)
        assertFalse(InterstitialAds.isCached("interstitial-unit"))

        // Counting calls makes a callback that runs twice, or never, fail the assertion.
        var completed = 0
        InterstitialAds.showInterstitial(activity, "interstitial-unit") { completed++ }
        assertEquals(1, completed)
    }

    @Test
    fun appOpenAdThatFailsToLoadLetsTheScreenGoOn() {
        val activity = activity()
        AppOpenAds.loadAd()
        assertTrue(AppOpenAds.isLoadingAd)

        runMainLooper()
        // AppOpenLoadCallback.onAdFailedToLoad
        assertFalse(AppOpenAds.isLoadingAd)
        assertNull(AppOpenAds.appOpenAd)

        var completed = 0
        AppOpenAds.showAdIfAvailable(activity) { completed++ }
        assertEquals(1, completed)
        // Drains anything the show call posted, so a late crash surfaces inside this test.
        runMainLooper()
    }

    @Test
    fun returningToTheAppOpensTheAppOpenScreenWhichThenCloses() {
        val screen = Robolectric.buildActivity(MultiplyLanguageActivity::class.java).setup()
        screen.pause().stop() // the user leaves the app...
        screen.restart().start().resume() // ...and comes back

        // The app-open screen is read from the intent the resumed screen started, not from a
        // running activity.
        val next = shadowOf(screen.get()).nextStartedActivity
        assertEquals(ShowOpenAdActivity::class.java.name, next.component!!.className)
        // Setting up the screen from that same intent and checking isFinishing shows it closes
        // during its own setup.
        assertTrue(Robolectric.buildActivity(ShowOpenAdActivity::class.java, next).setup().get().isFinishing)
    }

    @Test
    fun bannerThatFailsToLoadLeavesItsSlotEmpty() {
        val activity = activity()
        val slot = FrameLayout(activity)
        NativeAds.loadInto(activity, slot, "banner-unit")
        runMainLooper()
        // Zero children means the failed load added no view at all to the slot.
        assertEquals(0, slot.childCount)
    }
}
