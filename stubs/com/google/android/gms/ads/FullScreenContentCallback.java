// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), not served here:
// the callback of a full-screen ad being shown. No ad is ever shown here, so it is never called.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
