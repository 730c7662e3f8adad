// Stand-in for the User Messaging Platform (com.google.android.ump:user-messaging-platform), not served here:
// the consent form; only its dismissed listener is used (no form is ever shown here).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
