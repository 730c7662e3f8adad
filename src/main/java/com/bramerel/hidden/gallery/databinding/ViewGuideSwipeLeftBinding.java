/*
 * Inflates the left-swipe guide layout and wraps its ConstraintLayout root. Creation succeeds only
 * if the tree contains guide_image, looked up as an AppCompatImageView. Otherwise a
 * NullPointerException ending with that id's resource name is thrown. The binding holds only the
 * root.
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

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class ViewGuideSwipeLeftBinding implements AdBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ViewGuideSwipeLeftBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGuideSwipeLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGuideSwipeLeftBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params. Attaching happens below only on request and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_guide_swipe_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // With one view to check, a plain if replaces a labeled block, and id still supplies the
        // reported name.
        int id = R.id.guide_image;
        AppCompatImageView guideImage = LifecycleScopes.findChildViewById(id, root);
        if (guideImage == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
        }
        // The cast needs a ConstraintLayout at the top of the layout, or it throws
        // ClassCastException.
        return new ViewGuideSwipeLeftBinding((ConstraintLayout) root);
    }
}
