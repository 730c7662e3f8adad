/*
 * Shows a progress layout while it asks the UMP consent SDK for a consent update, and logs a
 * Firebase Analytics event first if the launching intent carries a boolean extra. Both consent
 * listeners get the same StartupLambda, built from the stored NEXT_ACTIVITY value. navigateNext
 * picks the next screen: MultiplyLanguageActivity when the stored value is 0, otherwise
 * MainActivity or AllFilePermissionActivity depending on FrameworkHelper.hasStorageAccess. Mobile
 * ads start right away only if the consent information already allows ad requests.
 */
package com.bramerel.hidden.gallery.activities

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.import__2
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivitySplashBinding
import ads.LockClickListener
import ads.MobileAdsInitializer
import app.analytics.AnalyticsHelper
import app.analytics.PreferenceStore
import consent.ConsentUpdateListener
import app.coroutines.StartupLambda
import com.bramerel.hidden.gallery.extensions.hide
import com.bramerel.hidden.gallery.extensions.show
import app.util.FrameworkHelper

class SplashActivity : BaseActivity() {
    val binding by lazy { ActivitySplashBinding.inflate(layoutInflater) }
    override fun getRootLayout(): ConstraintLayout {
        return binding.rootView
    }

    @Volatile
    var sessionState: Int = 0

    /**
     * Computed once per instance and sent as a string parameter of the analytics event in
     * onCreate.
     */
    val eventName = import__2.catch__3(byteArrayOf(), byteArrayOf())


    val splashDelay: Long = 7

    val splashInterval: Long = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)

        // The analytics block runs only when this extra is true; a missing extra reads as false.
        if (intent.getBooleanExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), false)) {
            try {
                val bundle = Bundle()
                bundle.putString(
                    import__2.catch__3(byteArrayOf(), byteArrayOf()), eventName
                )

                Firebase.analytics.logEvent(AnalyticsHelper.PREF_KEY_DATE, bundle)
            } catch (exception: Exception) {
                // Analytics failures are ignored
            }
        }

        // 0 is also the default when the key was never written, so a fresh install takes the same
        // path as a stored 0.
        val currentActivity = PreferenceStore.prefs.getInt(PreferenceStore.NEXT_ACTIVITY, 0)


        // The progress layout replaces the welcome layout while the consent request is pending.
        binding.splashWelcomeLayout.hide()
        binding.splashProgressLayout.show()

        // The next screen is opened from the consent callbacks
        val launchCallback = StartupLambda(this, currentActivity, 0)
        val parameters = ConsentRequestParameters.Builder().build()
        val consentInformation: ConsentInformation =
            UserMessagingPlatform.getConsentInformation(this)
        // The request is asynchronous, so onCreate goes on before either listener runs; both
        // listeners share consentInformation and launchCallback.
        consentInformation.requestConsentInfoUpdate(
            this,
            parameters,
            ConsentUpdateListener(this, consentInformation, launchCallback),
            LockClickListener(2, consentInformation, launchCallback)
        )
        // This reflects consent already known before the update completes; when it is false, ads
        // are not initialized here.
        if (consentInformation.canRequestAds()) {
            MobileAdsInitializer.initialize()
        }
    }


    companion object {
        const val NO_FLAG = 0

        @JvmStatic
        fun navigateNext(context: SplashActivity) {
            if (PreferenceStore.prefs.getInt(PreferenceStore.NEXT_ACTIVITY, 0) == 0) {
                context.finish()
                val intent = Intent(context, MultiplyLanguageActivity::class.java)
                intent.putExtra(
                    import__2.catch__3(byteArrayOf(), byteArrayOf()),
                    import__2.catch__3(byteArrayOf(), byteArrayOf())
                )
                context.startActivity(intent)

            } else {
                if (FrameworkHelper.hasStorageAccess(context)) {
                    context.finish()
                    context.startActivity(Intent(context, MainActivity::class.java))
                } else {
                    context.finish()
                    context.startActivity(
                        Intent(
                            context,
                            AllFilePermissionActivity::class.java
                        )
                    )
                }

            }
        }
    }
}
