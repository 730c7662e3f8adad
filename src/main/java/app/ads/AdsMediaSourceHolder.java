/*
 * Bundles a Media3 AdsMediaSource with its Dispatcher loader, a pending-callback list that starts
 * empty, and the latest Timeline, which stays null until something assigns it.
 */
package app.ads;

import app.dispatch.Dispatcher;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;

import java.util.ArrayList;

public final class AdsMediaSourceHolder {
    public final AdsMediaSource adsMediaSource;
    public final ArrayList pendingCallbacks;
    public final Dispatcher adsLoader;
    public Timeline timeline;

    public AdsMediaSourceHolder(AdsMediaSource mediaSource, Dispatcher loader) {
        this.adsMediaSource = mediaSource;
        this.adsLoader = loader;
        this.pendingCallbacks = new ArrayList();
    }
}
