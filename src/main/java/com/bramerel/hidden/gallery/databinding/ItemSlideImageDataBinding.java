/*
 * Wraps one slide of an image pager, a ConstraintLayout with an ImageFilterView, inflated from
 * R.layout.item_slide_image_data. inflate optionally attaches the slide to parent and requires
 * slide_image_data_img. A missing image throws a NullPointerException naming that id. Otherwise
 * the root and image are handed to the constructor.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class ItemSlideImageDataBinding implements AdBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView slideImageDataImg;

    public ItemSlideImageDataBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageFilterView slideImageDataImg) {
        this.rootView = rootView;
        this.slideImageDataImg = slideImageDataImg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSlideImageDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSlideImageDataBinding inflate(@NonNull LayoutInflater inflater,
                                                    ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so root is the layout root rather than parent. Attaching is
        // then done explicitly.
        View root = inflater.inflate(R.layout.item_slide_image_data, parent, false);
        if (attachToParent) {
            // Requires a non-null parent. If the image lookup then fails, the slide is left inside
            // parent.
            parent.addView(root);
        }
        // The snake_case XML id maps to the camelCase field slideImageDataImg; both must change
        // together.
        int id = R.id.slide_image_data_img;
        ImageFilterView slideImageDataImg = LifecycleScopes.findChildViewById(id, root);
        if (slideImageDataImg == null) {
            // Yields a name like com.bramerel.hidden.gallery:id/slide_image_data_img, appended to
            // import__2.catch__3's result.
            String missingId = root.getResources()
                    .getResourceName(id);
            throw new NullPointerException(import__2.catch__3(new byte[]{},
                    new byte[]{}).concat(missingId));
        }

        // Throws ClassCastException if the layout root element is not a ConstraintLayout.
        return new ItemSlideImageDataBinding(
                (ConstraintLayout) root, slideImageDataImg);
    }

}
