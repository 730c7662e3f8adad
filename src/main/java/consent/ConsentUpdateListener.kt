package consent

import android.app.Activity
import app.consent.ConsentDismissListener
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * The splash screen's consent-update success listener: the consent form is shown if one is required, and
 * once it is dismissed (or was not needed) ConsentDismissListener sets up ads and runs the launch callback.
 */
class ConsentUpdateListener(
    private val activity: Activity,
    private val consentInformation: ConsentInformation,
    private val onDone: () -> Unit
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {

    override fun onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
            activity,
            ConsentDismissListener(consentInformation, onDone)
        )
    }
}
