// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), not served here:
// an ad request, built and handed to a load call that always fails.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
