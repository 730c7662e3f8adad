/*
 * Inflates the bottom progress dialog layout and wraps its ConstraintLayout root. Four views,
 * loadingClosure, loadingProgress (a ProgressBar), messageTextView and tvCount, are looked up in
 * that order. Inflation fails on the first one missing. The binding holds only the root.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class TestBottomLayoutProgressDialogBinding implements AdBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public TestBottomLayoutProgressDialogBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static TestBottomLayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestBottomLayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. With attachToParent true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.test_bottom_layout_progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A lookup that fails after attaching leaves the root in the parent when the exception is
        // thrown.
        int id;
        // Leaving the block early reports the id of the first view that was not found.
        missingId: {
            id = R.id.loadingClosure;
            TextView loadingClosure = LifecycleScopes.findChildViewById(id, root);
            if (loadingClosure == null) {
                break missingId;
            }

            // The ProgressBar type is inferred from the local variable, so the view with this id
            // is expected to be a ProgressBar.
            id = R.id.loadingProgress;
            ProgressBar loadingProgress = LifecycleScopes.findChildViewById(id, root);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.messageTextView;
            TextView messageTextView = LifecycleScopes.findChildViewById(id, root);
            if (messageTextView == null) {
                break missingId;
            }

            // Example: if the first three views exist but tvCount does not, id is R.id.tvCount at
            // the break, and that is the name reported.
            id = R.id.tvCount;
            TextView tvCount = LifecycleScopes.findChildViewById(id, root);
            if (tvCount == null) {
                break missingId;
            }

            // All four lookups passed. The cast needs a ConstraintLayout as the layout's top
            // element.
            return new TestBottomLayoutProgressDialogBinding((ConstraintLayout) root);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
