// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), not served here:
// the media (image or video) of a native ad.
package com.google.android.gms.ads;

public interface MediaContent {
}
