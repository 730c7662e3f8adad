// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), not served here:
// the load callback of the full-screen formats (app open, interstitial).
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
