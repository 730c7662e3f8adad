/*
 * Inflates the view_permission_guide layout, checks eight child ids in a fixed order, and builds a
 * binding that keeps the root and three image views: the button background, the permission button
 * and the finger image. The inner ConstraintLayout, guideline, app icon, app name text and guide
 * text must be present but are not kept. The first id that cannot be found stops the chain and its
 * resource name goes into a NullPointerException. The short inflate overload passes a null parent
 * and no attaching.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.work.import__2;

import com.bramerel.hidden.gallery.R;

import app.util.LifecycleScopes;

public final class ViewPermissionGuideBinding implements AdBinding {
    @NonNull
    public final AppCompatImageView dialogIntruderButtonBg;
    @NonNull
    public final AppCompatImageView permissionButton;
    @NonNull
    public final AppCompatImageView permissionFinger;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The three image arguments fill dialogIntruderButtonBg, permissionButton and permissionFinger
     * in that order; all share a type, so a wrong order compiles but binds the wrong views.
     */
    public ViewPermissionGuideBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3) {
        this.rootView = constraintLayout;
        this.dialogIntruderButtonBg = appCompatImageView;
        this.permissionButton = appCompatImageView2;
        this.permissionFinger = appCompatImageView3;
    }

    @NonNull
    public static ViewPermissionGuideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewPermissionGuideBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies only layout parameters because attachToRoot is false; when
        // attachToParent is true, the manual addView below needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.view_permission_guide, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // i always holds the id of the lookup in progress, so when a check fails the message at
        // the end can name exactly that view.
        int i = R.id.cl_permission_guide;
        if (((ConstraintLayout) LifecycleScopes.findChildViewById(i, inflate)) != null) {
            i = R.id.dialog_intruder_button_bg;
            AppCompatImageView appCompatImageView = (AppCompatImageView) LifecycleScopes.findChildViewById(i, inflate);
            if (appCompatImageView != null) {
                i = R.id.guide_view;
                // Guideline and icon are required only for presence and are not kept.
                if (((Guideline) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                    i = R.id.iv_permission_app_icon;
                    if (((ImageFilterView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                        i = R.id.permission_button;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) LifecycleScopes.findChildViewById(i, inflate);
                        if (appCompatImageView2 != null) {
                            i = R.id.permission_finger;
                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) LifecycleScopes.findChildViewById(i, inflate);
                            if (appCompatImageView3 != null) {
                                i = R.id.tv_permission_app_name;
                                if (((TextView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                                    // The guide text is the eighth and last required child; like
                                    // the app name text it is checked and dropped.
                                    i = R.id.tv_permission_guide;
                                    if (((TextView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                                        // The root must be a ConstraintLayout, or this cast throws
                                        // ClassCastException.
                                        return new ViewPermissionGuideBinding((ConstraintLayout) inflate, appCompatImageView, appCompatImageView2, appCompatImageView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_permission_guide is missing, the seven earlier checks pass, i equals
        // R.id.tv_permission_guide, and the message ends with a resource name ending in
        // id/tv_permission_guide.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
