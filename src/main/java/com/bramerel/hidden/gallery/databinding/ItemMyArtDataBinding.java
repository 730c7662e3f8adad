/*
 * Builds a typed holder for an image grid cell made of an ImageFilterView and a selection image.
 * inflate loads R.layout.item_my_art_data, optionally attaches it, then resolves mediaGrid and
 * media_select in that order. If either is absent, the first missing id is reported in a
 * NullPointerException. Otherwise both are handed, with the ConstraintLayout root, to the
 * constructor.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class ItemMyArtDataBinding implements AdBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView mediaGrid;

    @NonNull
    public final AppCompatImageView mediaSelect;

    public ItemMyArtDataBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ImageFilterView mediaGrid, @NonNull AppCompatImageView mediaSelect) {
        this.rootView = rootView;
        this.mediaGrid = mediaGrid;
        this.mediaSelect = mediaSelect;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyArtDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyArtDataBinding inflate(@NonNull LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false so the returned view is the layout root, which the
        // ConstraintLayout cast below needs. parent still supplies layout params.
        View root = inflater.inflate(R.layout.item_my_art_data, parent, false);
        // A true flag with a null parent fails in addView. A later lookup failure leaves the
        // already-added view inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // id holds the first view that could not be found, for the error message
        int id;
        // Lookups run in field order, and the first null one ends the block, so only one missing
        // id is ever reported.
        missingId: {
            id = R.id.mediaGrid;
            ImageFilterView mediaGrid = LifecycleScopes.findChildViewById(id, root);
            if (mediaGrid == null) {
                break missingId;
            }

            // The XML id is media_select while the field is mediaSelect; renaming either side
            // breaks this lookup.
            id = R.id.media_select;
            AppCompatImageView mediaSelect = LifecycleScopes.findChildViewById(id, root);
            if (mediaSelect == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
            return new ItemMyArtDataBinding((ConstraintLayout) root, mediaGrid, mediaSelect);
        }
        // The message is import__2.catch__3's result followed by a name such as
        // com.bramerel.hidden.gallery:id/mediaGrid.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException(import__2.catch__3(new byte[]{},
                new byte[]{}).concat(missingId));
    }

}
