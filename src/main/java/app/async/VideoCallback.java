package app.async;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.fragment.VideoDetailFragment;

import Coroutines.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


/**
 * Two-argument callback for the video fragment. action picks the behavior, and the call always
 * returns Unit.
 */
public final class VideoCallback implements Function2 {
    
    public final int action;
    
    public final VideoDetailFragment fragment;
    
    public VideoCallback(VideoDetailFragment videoDetailFragment, int i) {
        this.action = i;
        this.fragment = videoDetailFragment;
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        VideoDetailFragment videoDetailFragment = this.fragment;
        // obj must be a Float or null. obj2 must be a non-null Float, or the call throws before
        // any action runs.
        switch (this.action) {
            case 0:
                Float f = (Float) obj;
                ((Float) obj2).getClass();
                LifecycleCoroutineScopeImpl lifecycleScope = LifecycleScopes.getLifecycleScope(videoDetailFragment);
                // Resumes through a coroutine launched in the fragment's lifecycle scope on the
                // default dispatcher.
                CoroutineLauncher.launch(lifecycleScope, Dispatchers.getMain(), null, new VideoDetailResumeCoroutine(videoDetailFragment), 2);
                break;
            case 1:
                Float f2 = (Float) obj;
                ((Float) obj2).floatValue();
                // Action 1 pauses directly. The default case sets playing to true.
                videoDetailFragment.setPlaying(false);
                break;
            case 2:
                Float f3 = (Float) obj;
                ((Float) obj2).getClass();
                LifecycleCoroutineScopeImpl lifecycleScope2 = LifecycleScopes.getLifecycleScope(videoDetailFragment);
                CoroutineLauncher.launch(lifecycleScope2, Dispatchers.getMain(), null, new VideoDetailPauseCoroutine(videoDetailFragment), 2);
                break;
            default:
                Float f4 = (Float) obj;
                ((Float) obj2).floatValue();
                videoDetailFragment.setPlaying(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
