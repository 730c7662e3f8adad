/*
 * Inflates the view_home_guide layout, requires a guideText child in it, and keeps only the root
 * ConstraintLayout for getRoot. The short inflate overload passes a null parent and no attaching
 * to the long one, which does all the work.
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

import com.bramerel.hidden.gallery.R;

import app.util.LifecycleScopes;

public final class ViewHomeGuideBinding implements AdBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ViewHomeGuideBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @NonNull
    public static ViewHomeGuideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewHomeGuideBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout parameters, since attachToRoot is false;
        // attachToParent then adds the view by hand and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.view_home_guide, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The text view is required but not stored; a null lookup result leads to the exception
        // below.
        TextView textView = (TextView) LifecycleScopes.findChildViewById(R.id.guideText, inflate);
        if (textView != null) {
            return new ViewHomeGuideBinding((ConstraintLayout) inflate);
        }
        // The message ends with the full resource name of guideText, so a layout without that id
        // fails loudly with the id named.
        String resourceName = inflate.getResources().getResourceName(R.id.guideText);
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
