/*
 * Wraps a filter preview row from R.layout.item_row_filter_view. It exposes the preview
 * ImageFilterView, the filter name text and the ConstraintLayout root. inflate optionally attaches
 * the row and looks up imgFilterView, txtFilterName and view_background in that order. Any missing
 * one aborts with a NullPointerException naming it. Only the first two are handed to the
 * constructor.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class ItemRowFilterViewBinding implements AdBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView imgFilterView;

    @NonNull
    public final TextView txtFilterName;

    /**
     * Arguments come in the order text, image, root, unlike the field order. Callers must match
     * this signature, not the field list.
     */
    public ItemRowFilterViewBinding(@NonNull TextView txtFilterName,
                                    @NonNull ImageFilterView imgFilterView, @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.imgFilterView = imgFilterView;
        this.txtFilterName = txtFilterName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRowFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRowFilterViewBinding inflate(@NonNull LayoutInflater inflater,
                                                   ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so root is the layout's own root view; attaching happens by hand
        // just below.
        View root = inflater.inflate(R.layout.item_row_filter_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id holds the first view that could not be found, for the error message
        int id;
        // Lookup order fixes which id is reported. If imgFilterView and view_background are both
        // missing, only imgFilterView appears in the message.
        missingId: {
            id = R.id.imgFilterView;
            ImageFilterView imgFilterView = LifecycleScopes.findChildViewById(id, root);
            if (imgFilterView == null) {
                break missingId;
            }

            id = R.id.txtFilterName;
            TextView txtFilterName = LifecycleScopes.findChildViewById(id, root);
            if (txtFilterName == null) {
                break missingId;
            }

            // view_background must be present and be an ImageFilterView for the lookup's
            // assignment to hold. It is not passed on.
            id = R.id.view_background;
            ImageFilterView viewBackground = LifecycleScopes.findChildViewById(id, root);
            if (viewBackground == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ItemRowFilterViewBinding(txtFilterName, imgFilterView,
                    (ConstraintLayout) root);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException(import__2.catch__3(new byte[]{},
                new byte[]{}).concat(missingId));
    }

}
