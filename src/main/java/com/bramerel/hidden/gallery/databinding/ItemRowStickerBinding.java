/*
 * Wraps a sticker row, a ConstraintLayout holding one AppCompatImageView, inflated from
 * R.layout.item_row_sticker. inflate optionally attaches the row, requires imgSticker and passes
 * it with the root to the constructor. If imgSticker is absent, a NullPointerException with its
 * resource name is thrown instead.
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

public final class ItemRowStickerBinding implements AdBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgSticker;

    public ItemRowStickerBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull AppCompatImageView imgSticker) {
        this.rootView = rootView;
        this.imgSticker = imgSticker;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRowStickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRowStickerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // Inflating with false keeps the returned view the layout root, so the cast in the return
        // works. parent contributes only layout params.
        View root = inflater.inflate(R.layout.item_row_sticker, parent, false);
        if (attachToParent) {
            // Requires a non-null parent. The row is added before the imgSticker check, so a
            // failed check leaves it attached.
            parent.addView(root);
        }
        // Only one required child, so a plain id variable replaces the labelled block other
        // bindings use.
        int id = R.id.imgSticker;
        AppCompatImageView imgSticker = LifecycleScopes.findChildViewById(id, root);
        if (imgSticker == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException(import__2.catch__3(new byte[]{},
                    new byte[]{}).concat(missingId));
        }

        // Needs the XML root element to be a ConstraintLayout, otherwise ClassCastException.
        return new ItemRowStickerBinding((ConstraintLayout) root, imgSticker);
    }

}
