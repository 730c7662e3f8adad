package app.factory;

import android.content.Intent;

import Coroutines.CoroutineLauncher;

import app.listener.MessageListener;
import app.lock.loader.AdCallback;
import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.lock.activity.LockFinishActivity;
import com.bramerel.hidden.gallery.lock.fragment.LockFragment;

public final class LockFragmentCallbacks implements AdCallback, MessageListener {
    public final LockFragment fragment;

    public LockFragmentCallbacks(LockFragment lockFragment) {
        this.fragment = lockFragment;
    }

    @Override
    public void onComplete() {
        LockFragment fragment = this.fragment;
        Intent intent = new Intent(fragment.getActivity(), LockFinishActivity.class);
        intent.putExtra(androidx.work.import__2.catch__3(new byte[]{}, new byte[]{}), fragment.lockType.name());
        fragment.startActivity(intent);
    }

    @Override
    public void showErrorMessage(String str) {
        LockFragment fragment = this.fragment;
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(fragment), null, null, new ShowErrorMessageBlock(str, fragment, null), 3);
    }
}
