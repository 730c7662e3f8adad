/*
 * Wraps the full-screen native ad layout, whose ConstraintLayout root holds one FrameLayout stored
 * as nativeFrame. The static inflate creates the tree and attaches it to a parent when asked. It
 * then looks up the frame and returns a holder only if the frame exists; otherwise it throws a
 * NullPointerException naming R.id.native_frame.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;
import com.bramerel.hidden.gallery.R;

public final class FragmentFullNativeAdBinding implements AdBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout nativeFrame;

    public FragmentFullNativeAdBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout nativeFrame) {
        this.rootView = rootView;
        this.nativeFrame = nativeFrame;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFullNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the result is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFullNativeAdBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is cast to ConstraintLayout when the holder is built, so the layout's top
        // element must be one or construction fails with a ClassCastException.
        View inflate = inflater.inflate(R.layout.fragment_full_native_ad, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        FrameLayout nativeFrame = (FrameLayout) LifecycleScopes.findChildViewById(R.id.native_frame, inflate);
        if (nativeFrame != null) {
            return new FragmentFullNativeAdBinding((ConstraintLayout) inflate, nativeFrame);
        }
        // Only one lookup exists here, so the failing id is always native_frame and no tracking
        // variable is needed.
        String resourceName = inflate.getResources().getResourceName(R.id.native_frame);
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
