/*
 * Binds fragment_app_lock: a RecyclerView list, the native_frame FrameLayout, a no-app
 * ConstraintLayout, a set-up-now AppCompatTextView and the root. inflate checks the list, the
 * frame, the no-app image, the no-app layout and the set-up button in that order. The image must
 * exist but is not stored. Unlike the other bindings here, i is assigned only in the failure
 * branches, each setting the missing id before the shared throw.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class FragmentAppLockBinding implements AdBinding {
    public final RecyclerView appLockListGrid;

    public final FrameLayout nativeFrame;
    public final ConstraintLayout noAppLayout;
    public final AppCompatTextView setUpNowButton;
    /**
     * The first and fourth arguments are both ConstraintLayouts: the first is the root and the
     * fourth is noAppLayout. Swapping them would still compile but store each in the other's
     * field.
     */
    public FragmentAppLockBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, FrameLayout frameLayout, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.appLockListGrid = recyclerView;
        this.nativeFrame = frameLayout;
        this.noAppLayout = constraintLayout2;
        this.setUpNowButton = appCompatTextView;
    }

    /**
     * This field is declared after the constructor but assigned in it, and getRoot returns it.
     */
    public final ConstraintLayout rootView;

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentAppLockBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentAppLockBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root. Manual attaching needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_app_lock, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // i has no initial value. Definite assignment still holds because every path to the throw
        // sets it in a failure branch.
        int i;
        RecyclerView recyclerView = (RecyclerView) LifecycleScopes.findChildViewById(R.id.appLockListGrid, inflate);
        if (recyclerView != null) {
            FrameLayout frameLayout = (FrameLayout) LifecycleScopes.findChildViewById(R.id.native_frame, inflate);
            if (frameLayout != null) {
                if (((AppCompatImageView) LifecycleScopes.findChildViewById(R.id.noAppImageView, inflate)) == null) {
                    i = R.id.noAppImageView;
                } else {
                    ConstraintLayout constraintLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(R.id.noAppLayout, inflate);
                    if (constraintLayout == null) {
                        i = R.id.noAppLayout;
                    } else {
                        AppCompatTextView appCompatTextView = (AppCompatTextView) LifecycleScopes.findChildViewById(R.id.set_up_now, inflate);
                        if (appCompatTextView != null) {
                            // All five lookups succeeded, and the root must be a ConstraintLayout
                            // for this cast.
                            return new FragmentAppLockBinding((ConstraintLayout) inflate, recyclerView, frameLayout, constraintLayout, appCompatTextView);
                        }
                        i = R.id.set_up_now;
                    }
                }
            } else {
                i = R.id.native_frame;
            }
        } else {
            i = R.id.appLockListGrid;
        }
        // For example, if the list and frame are found but the no-app image is null, i is
        // noAppImageView and the message ends in that id's resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
