/*
 * Inflates the font picker cell from R.layout.item_photo_edit_font_picker and wraps its
 * ConstraintLayout root. inflate checks that img_font exists and throws a NullPointerException
 * naming it if not. The image is not kept as a field, so the binding exposes only the root.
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

public final class ItemPhotoEditFontPickerBinding implements AdBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Takes only the root; the checked img_font child is not passed in.
     */
    public ItemPhotoEditFontPickerBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPhotoEditFontPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhotoEditFontPickerBinding inflate(@NonNull LayoutInflater inflater,
                                                         ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_photo_edit_font_picker, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true. If the img_font check then
            // fails, the view remains attached.
            parent.addView(root);
        }
        // The lookup result serves only the presence check below; a layout without img_font cannot
        // produce a binding.
        int id = R.id.img_font;
        AppCompatImageView imgFont = LifecycleScopes.findChildViewById(id, root);
        if (imgFont == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException(import__2.catch__3(new byte[]{},
                    new byte[]{}).concat(missingId));
        }

        // The cast requires the layout's root element to be a ConstraintLayout.
        return new ItemPhotoEditFontPickerBinding((ConstraintLayout) root);
    }

}
