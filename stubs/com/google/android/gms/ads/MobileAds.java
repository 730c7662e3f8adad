// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), not served here:
// the SDK entry point. Initialising does nothing; no ad ever loads (see AdLoader, AppOpenAd, InterstitialAd, AdView).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
