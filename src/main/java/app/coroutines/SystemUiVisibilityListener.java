/*
 * Recomputes the media detail activity's hasAd flag on each system UI visibility change, then
 * refreshes the overlay alpha from it.
 */
package app.coroutines;

import android.view.View;

import com.bramerel.hidden.gallery.activities.MediaDetailActivity;

import app.analytics.CompatUtils;
import kotlin.text.Regex;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    public final MediaDetailActivity activity;

    public SystemUiVisibilityListener(MediaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        int startPosition = MediaDetailActivity.START_POSITION;
        Regex regex = CompatUtils.pattern;
        MediaDetailActivity activity = this.activity;
        // In multi-window mode bit 1 alone decides; otherwise bits 1 and 4 must both be set, so
        // visibility 5 gives true, while 1 gives true only in multi-window mode.
        activity.hasAd = activity.isInMultiWindowMode() ? (visibility & 1) != 0 : (visibility & 1) != 0 && (visibility & 4) != 0;
        activity.updateOverlayAlpha();
    }
}
