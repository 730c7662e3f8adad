package consent

import ads.LockClickListener
import android.app.Activity
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Consent is never required (stand-in UMP): the splash screen's consent listeners set up ads and launch once. */
@RunWith(RobolectricTestRunner::class)
class ConsentFlowTest {

    @Test
    fun consentIsNotRequiredSoTheSplashGoesOn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        var launched = 0
        val launchCallback: () -> Unit = { launched++ }
        consentInformation.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            ConsentUpdateListener(activity, consentInformation, launchCallback),
            LockClickListener(2, consentInformation, launchCallback)
        )
        // ConsentUpdateListener -> no form to show -> ConsentDismissListener sets up ads and launches
        assertEquals(1, launched)
        assertTrue(consentInformation.canRequestAds())
    }
}
