/*
 * Inflates the media home layout and keeps typed references to its root ConstraintLayout, two
 * AppCompatImageView buttons, a TabLayout and a ViewPager2. The one-argument inflate passes a null
 * parent to the three-argument one. That method inflates the layout, optionally attaches it, then
 * resolves each child in a fixed order; it throws a NullPointerException naming the first id it
 * cannot find. Fields are final and set once in the constructor, so a binding stays tied to the
 * single view tree it was built from.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.import__2;

import com.google.android.material.tabs.TabLayout;
import com.bramerel.hidden.gallery.R;

import app.util.LifecycleScopes;

public final class FragmentMediaHomeBinding implements AdBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView openCameraButton;
    @NonNull
    public final AppCompatImageView openNotificationButton;
    @NonNull
    public final TabLayout tabLayoutMedia;
    @NonNull
    public final ViewPager2 viewPagerMedia;

    public FragmentMediaHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView openCameraButton, @NonNull AppCompatImageView openNotificationButton, @NonNull TabLayout tabLayoutMedia, @NonNull ViewPager2 viewPagerMedia) {
        this.rootLayout = rootView;
        this.openCameraButton = openCameraButton;
        this.openNotificationButton = openNotificationButton;
        this.tabLayoutMedia = tabLayoutMedia;
        this.viewPagerMedia = viewPagerMedia;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no parent layout params; the
     * caller must add getRoot() to a hierarchy.
     */
    @NonNull
    public static FragmentMediaHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentMediaHomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout root itself; a non-null
        // parent still supplies its layout params.
        View rootView = inflater.inflate(R.layout.fragment_media_home, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Every child view is required; the first one missing is reported by its resource name.
        int id;
        // id is set before each lookup, so a break leaves it holding the failing one: if
        // openNotification is absent, openCamera passes and id ends as R.id.openNotification.
        missingId: {
            id = R.id.openCamera;
            AppCompatImageView openCameraButton = (AppCompatImageView) LifecycleScopes.findChildViewById(id, rootView);
            if (openCameraButton == null) {
                break missingId;
            }

            id = R.id.openNotification;
            AppCompatImageView openNotificationButton = (AppCompatImageView) LifecycleScopes.findChildViewById(id, rootView);
            if (openNotificationButton == null) {
                break missingId;
            }

            id = R.id.tabLayoutMedia;
            TabLayout tabLayoutMedia = (TabLayout) LifecycleScopes.findChildViewById(id, rootView);
            if (tabLayoutMedia == null) {
                break missingId;
            }

            id = R.id.viewPagerMedia;
            ViewPager2 viewPagerMedia = (ViewPager2) LifecycleScopes.findChildViewById(id, rootView);
            if (viewPagerMedia == null) {
                break missingId;
            }

            // The cast needs the layout's root element to be a ConstraintLayout, or a
            // ClassCastException is thrown here.
            return new FragmentMediaHomeBinding((ConstraintLayout) rootView, openCameraButton,
                    openNotificationButton, tabLayoutMedia, viewPagerMedia);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // With attachToParent true, the root has already been added to parent when this exception
        // reaches the caller.
        throw new NullPointerException(import__2.catch__3(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
