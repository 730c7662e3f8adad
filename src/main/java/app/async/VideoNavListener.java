/*
 * Click handler for video detail controls that dispatches on an action code to stop playback, step
 * through items, restart, or toggle the control overlay. Before moving to another item it stops
 * and resets playback, and it acts through the host activity only when the fragment has one.
 */
package app.async;

import android.view.View;

import com.bramerel.hidden.gallery.activities.MediaDetailActivity;
import com.bramerel.hidden.gallery.fragment.VideoDetailFragment;

public final class VideoNavListener implements View.OnClickListener {
    
    /**
     * 0 and 1 stop; 2 goes back; 3 goes forward; 4 and 5 restart paused or playing; 6 and any
     * other value toggle controls.
     */
    public final int action;
    
    public final VideoDetailFragment fragment;
    
    public VideoNavListener(VideoDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                fragment.stopPlayback();
                break;
            case 1:
                fragment.stopPlayback();
                break;
            case 2:
                VideoDetailFragment frag = fragment;
                frag.stopPlayback();
                // Stopping and resetting before the page change leaves this video idle even when
                // no host exists.
                frag.resetPlayback();
                MediaItem2 host = frag.host;
                if (host != null) {
                    MediaDetailActivity activity = (MediaDetailActivity) host;
                    // Moves back one page without animation, for example from page 5 to page 4.
                    activity.getBinding().mediaDetailViewPager.setCurrentItem(activity.getBinding().mediaDetailViewPager.getCurrentItem() - 1, false);
                }
                break;
            case 3:
                VideoDetailFragment fragment2 = fragment;
                fragment2.stopPlayback();
                fragment2.resetPlayback();
                MediaItem2 host2 = fragment2.host;
                if (host2 != null) {
                    ((MediaDetailActivity) host2).showNextItem();
                }
                break;
            case 4:
                VideoDetailFragment fragment3 = fragment;
                // With no media item there is nothing to rewind, so media is prepared instead and
                // the playing state is left alone.
                if (fragment3.mediaItem == null) {
                    fragment3.prepareMedia();
                    break;
                } else {
                    // Rewinds to the start and leaves playback stopped; case 5 does the same but
                    // plays.
                    fragment3.playPosition = 0;
                    fragment3.setPlaying(false);
                    break;
                }
            case 5:
                VideoDetailFragment fragment4 = fragment;
                if (fragment4.mediaItem == null) {
                    fragment4.prepareMedia();
                    break;
                } else {
                    fragment4.playPosition = 0;
                    fragment4.setPlaying(true);
                    break;
                }
            case 6:
                fragment.toggleControls();
                break;
            default:
                fragment.toggleControls();
                break;
            
        }
    }
}
