/*
 * Inflates the view_lock_space layout and wraps its root ConstraintLayout, with no child views
 * required or exposed. The short inflate overload passes a null parent and no attaching to the
 * long one.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import com.bramerel.hidden.gallery.R;

public final class ViewLockSpaceBinding implements AdBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ViewLockSpaceBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @NonNull
    public static ViewLockSpaceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewLockSpaceBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only provides layout parameters because attachToRoot is false; attachToParent
        // adds the view by hand and then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.view_lock_space, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // With no child to require, the only test is on the inflated root itself, and since no id
        // is involved the exception message carries no resource name.
        if (inflate != null) {
            // The cast requires the layout's top element to be a ConstraintLayout, or a
            // ClassCastException is thrown.
            return new ViewLockSpaceBinding((ConstraintLayout) inflate);
        }
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}));
    }
}
