package ads

import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

/**
 * The splash screen's consent-update failure listener (kind 2; target is the ConsentInformation, data the
 * launch callback): ads are set up if consent still allows them, and the app goes on in every case.
 */
class LockClickListener(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val data: Any?
) : ConsentInformation.OnConsentInfoUpdateFailureListener {

    override fun onConsentInfoUpdateFailure(formError: FormError?) {
        if ((target as ConsentInformation).canRequestAds()) {
            MobileAdsInitializer.initialize()
        }
        (data as Function0<*>).invoke()
    }
}
