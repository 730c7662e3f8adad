/*
 * Routes two completion callbacks back to one LockFragment: onComplete() opens LockFinishActivity
 * with the fragment's current lock type name as an extra, and onComplete(String) hands the string
 * and fragment to PinRetryLambda inside a coroutine started in the fragment's lifecycle scope.
 */
package app.factory;

import android.content.Intent;

import Coroutines.CoroutineLauncher;

import com.bramerel.hidden.gallery.views.pinlockview.PinLockListener;
import app.lock.loader.AdCallback;
import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.lock.activity.LockFinishActivity;
import com.bramerel.hidden.gallery.lock.fragment.LockFragment;

public final class LockFragmentCallbacks implements AdCallback, PinLockListener {
    public final LockFragment fragment;

    public LockFragmentCallbacks(LockFragment lockFragment) {
        this.fragment = lockFragment;
    }

    @Override
    public void onComplete() {
        LockFragment fragment = this.fragment;
        // The fragment must be attached when this runs, since getActivity supplies the Intent's
        // context.
        Intent intent = new Intent(fragment.getActivity(), LockFinishActivity.class);
        // The extra's value is the enum constant's name, not its ordinal.
        intent.putExtra(androidx.work.import__2.catch__3(new byte[]{}, new byte[]{}), fragment.getLockType().name());
        fragment.startActivity(intent);
    }

    @Override
    public void onComplete(String str) {
        LockFragment fragment = this.fragment;
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(fragment), null, null, (scope, continuation) -> PinRetryLambdaKt.PinRetryLambda(str, fragment, continuation), 3);
    }
}
