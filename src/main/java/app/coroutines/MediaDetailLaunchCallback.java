/*
 * Callback that receives a Boolean and, only when it is true, starts a coroutine in the media
 * detail activity's lifecycle scope with the stored label and data strings. Mode 0 runs
 * mediaDetailLoadCoroutine2; any other mode runs mediaPathSaveCoroutine. It always returns Unit,
 * so the caller gets no result either way, and a false value launches nothing.
 */
package app.coroutines;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.bramerel.hidden.gallery.activities.MediaDetailActivity;

import app.util.LifecycleScopes;
import Coroutines.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaDetailLaunchCallback implements Function1 {

    public final MediaDetailActivity activity;
    public final String data;
    public final String label;
    public final int mode;

    public MediaDetailLaunchCallback(MediaDetailActivity activity, String label, String data, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.label = label;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj) {
        String data = this.data;
        String label = this.label;
        MediaDetailActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                // Unboxing throws NullPointerException if obj is null and ClassCastException if it
                // is not a Boolean; the same holds in the other branch.
                boolean isVip = (Boolean) obj;
                if (isVip) {
                    activity.getClass();
                    CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(activity), null, null, (scope, continuation) -> MediaDetailLoadCoroutine2Kt.mediaDetailLoadCoroutine2(activity, label, data, continuation), 3);
                }
                return Unit.INSTANCE;
            default:
                boolean isVip2 = (Boolean) obj;
                if (isVip2) {
                    LifecycleCoroutineScopeImpl lifecycleScope = LifecycleScopes.getLifecycleScope(activity);
                    // Unlike mode 0, this launch names the main dispatcher explicitly.
                    CoroutineLauncher.launch(lifecycleScope, Dispatchers.getMain(), null, (scope, continuation) -> MediaPathSaveCoroutineKt.mediaPathSaveCoroutine(activity, label, data, continuation), 2);
                }
                return Unit.INSTANCE;
        }
    }
}
