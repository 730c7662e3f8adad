// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), not served here:
// the error every load reports here (code 3, no fill: no ad is ever served).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
