/*
 * Click handler for a photo detail page that flips the host activity's hasAd flag and has the
 * activity refresh its overlay alpha. Every action code runs these same steps. The fragment's host
 * is read at click time, and a null host makes the click do nothing.
 */
package app.async;

import android.view.View;

import com.bramerel.hidden.gallery.activities.MediaDetailActivity;
import com.bramerel.hidden.gallery.fragment.PhotoDetailFragment;

public final class PhotoNavListener implements View.OnClickListener {
    
    /**
     * Action code chosen by the creator; cases 0 and 1 and any other value behave identically.
     */
    public final int action;
    
    /**
     * Fragment whose host is looked up on each click rather than captured at construction.
     */
    public final PhotoDetailFragment fragment;
    
    public PhotoNavListener(PhotoDetailFragment photoDetailFragment, int i) {
        this.action = i;
        this.fragment = photoDetailFragment;
    }
    
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                PhotoDetailFragment photoDetailFragment = fragment;
                MediaItem2 mediaItem2 = photoDetailFragment.host;
                if (mediaItem2 != null) {
                    // The host must be a MediaDetailActivity, or the cast throws
                    // ClassCastException.
                    MediaDetailActivity activity = (MediaDetailActivity) mediaItem2;
                    // XOR with true negates the flag, so false becomes true and a second click
                    // restores false.
                    activity.hasAd = true ^ activity.hasAd;
                    activity.updateOverlayAlpha();
                    break;
                } else {
                    return;
                }
            case 1:
                PhotoDetailFragment photoDetailFragment2 = fragment;
                MediaItem2 mediaItem22 = photoDetailFragment2.host;
                if (mediaItem22 != null) {
                    MediaDetailActivity activity2 = (MediaDetailActivity) mediaItem22;
                    activity2.hasAd = true ^ activity2.hasAd;
                    activity2.updateOverlayAlpha();
                    break;
                } else {
                    return;
                }
            default:
                PhotoDetailFragment photoDetailFragment3 = fragment;
                MediaItem2 mediaItem23 = photoDetailFragment3.host;
                if (mediaItem23 != null) {
                    MediaDetailActivity activity3 = (MediaDetailActivity) mediaItem23;
                    activity3.hasAd = true ^ activity3.hasAd;
                    activity3.updateOverlayAlpha();
                    break;
                } else {
                    return;
                }
        }
    }
}
