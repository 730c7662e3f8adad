/*
 * Two-argument callback for a video detail fragment that resumes, pauses, stops or starts playback
 * depending on its action code. The Float arguments are cast, but their values are never used.
 * Codes 0 and 2 launch resume and pause coroutines on the main dispatcher in the fragment's
 * lifecycle scope, while code 1 and any other value set the playing flag directly.
 */
package app.async;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.fragment.VideoDetailFragment;

import Coroutines.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class VideoCallback implements Function2 {
    
    /**
     * 0 resumes, 1 stops, 2 pauses, and any other value starts playing.
     */
    public final int action;
    
    public final VideoDetailFragment fragment;
    
    public VideoCallback(VideoDetailFragment videoDetailFragment, int i) {
        this.action = i;
        this.fragment = videoDetailFragment;
    }
    
    @Override
    public final Object invoke(Object rawX, Object rawY) {
        VideoDetailFragment videoDetailFragment = this.fragment;
        // rawX must be a Float or null. rawY must be a non-null Float, or the call throws before
        // any action runs.
        switch (this.action) {
            case 0:
                Float f = (Float) rawX;
                ((Float) rawY).getClass();
                LifecycleCoroutineScopeImpl lifecycleScope = LifecycleScopes.getLifecycleScope(videoDetailFragment);
                CoroutineLauncher.launch(lifecycleScope, Dispatchers.getMain(), null, new VideoDetailResumeCoroutine(videoDetailFragment), 2);
                break;
            case 1:
                Float f2 = (Float) rawX;
                ((Float) rawY).floatValue();
                // Unlike case 0, this changes the fragment synchronously, with no coroutine.
                videoDetailFragment.setPlaying(false);
                break;
            case 2:
                Float f3 = (Float) rawX;
                ((Float) rawY).getClass();
                LifecycleCoroutineScopeImpl lifecycleScope2 = LifecycleScopes.getLifecycleScope(videoDetailFragment);
                CoroutineLauncher.launch(lifecycleScope2, Dispatchers.getMain(), null, new VideoDetailPauseCoroutine(videoDetailFragment), 2);
                break;
            default:
                Float f4 = (Float) rawX;
                ((Float) rawY).floatValue();
                videoDetailFragment.setPlaying(true);
                break;
        }
        // Unit is returned for every action, so callers get no result to inspect.
        return Unit.INSTANCE;
    }
}
