/*
 * Inflates the view_guide_swipe_right layout, requires that it contain a guide_image child, and
 * wraps the root ConstraintLayout so callers reach the tree through getRoot. The one-argument
 * inflate passes a null parent and false to the three-argument one, where inflation, optional
 * attaching and the child check all happen.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import com.bramerel.hidden.gallery.R;

import app.util.LifecycleScopes;

public final class ViewGuideSwipeRightBinding implements AdBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ViewGuideSwipeRightBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @NonNull
    public static ViewGuideSwipeRightBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewGuideSwipeRightBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation always uses attachToRoot false, so the parent only supplies layout parameters;
        // attaching is done by hand just below, which needs a non-null viewGroup whenever
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.view_guide_swipe_right, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The image is looked up only to require it: a null result falls through to the exception,
        // and the image itself is not kept in a field.
        AppCompatImageView appCompatImageView = (AppCompatImageView) LifecycleScopes.findChildViewById(R.id.guide_image, inflate);
        if (appCompatImageView != null) {
            return new ViewGuideSwipeRightBinding((ConstraintLayout) inflate);
        }
        // The exception message is catch__3's result followed by the full resource name of
        // guide_image, so the failure names the missing child.
        String resourceName = inflate.getResources().getResourceName(R.id.guide_image);
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
