/*
 * Inflates dialog_clean_up_pause and confirms that it contains the cancel, confirm, content and
 * title TextViews. It keeps only the root ConstraintLayout. The checks run in that fixed order,
 * and the first missing id stops the chain with a NullPointerException naming it. Callers reach
 * the buttons and texts through getRoot().
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class DialogCleanUpPauseBinding implements AdBinding {
    public final ConstraintLayout rootView;

    /**
     * Stores only the root. The four text views are verified during inflation but not exposed as
     * fields.
     */
    public DialogCleanUpPauseBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogCleanUpPauseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogCleanUpPauseBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so the root itself is returned. addView below needs a non-null
        // viewGroup whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.dialog_clean_up_pause, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Each TextView lookup is a presence check, and its result is discarded once it is found
        // to be non-null.
        int i = R.id.cleanup_cancel;
        if (((TextView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
            i = R.id.cleanup_confirm;
            if (((TextView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                i = R.id.cleanup_dialog_content;
                if (((TextView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                    i = R.id.cleanup_title;
                    if (((TextView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                        // The cast happens only after all four children are found, so a root of
                        // the wrong type fails here with a ClassCastException.
                        return new DialogCleanUpPauseBinding((ConstraintLayout) inflate);
                    }
                }
            }
        }
        // i names the child that was missing, and its full resource name goes into the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
