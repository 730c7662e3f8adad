/*
 * Reacts to the consent form closing: when the consent information allows ad requests it
 * initializes mobile ads first, then invokes the supplied callback in either case, so the callback
 * runs after any initialization.
 */
package app.consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import kotlin.jvm.functions.Function0;

import ads.MobileAdsInitializer;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
  public final ConsentInformation consentInfo;
  public final Function0 onDismiss;

  public ConsentDismissListener(ConsentInformation consentInformation, Function0 onDismiss) {
    this.consentInfo = consentInformation;
    this.onDismiss = onDismiss;
  }

  @Override
  public final void onConsentFormDismissed(FormError formError) {
    if (this.consentInfo.canRequestAds()) {
      MobileAdsInitializer.initialize();
    }
    Function0 onDismiss = this.onDismiss;
    onDismiss.invoke();
  }
}
