/*
 * Holds the views of a colour-picker cell, a RelativeLayout root and one child view. inflate loads
 * R.layout.item_photo_edit_color_picker and optionally adds it to parent. It then requires
 * color_picker_view before building the binding. With only one child there is no labelled block: a
 * failed lookup throws on the spot.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class ItemPhotoEditColorPickerBinding implements AdBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final View colorPickerView;

    public ItemPhotoEditColorPickerBinding(@NonNull RelativeLayout rootView,
                                           @NonNull View colorPickerView) {
        this.rootView = rootView;
        this.colorPickerView = colorPickerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPhotoEditColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhotoEditColorPickerBinding inflate(@NonNull LayoutInflater inflater,
                                                          ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps root equal to the layout root for the RelativeLayout
        // cast. parent is still used for layout params.
        View root = inflater.inflate(R.layout.item_photo_edit_color_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The child is typed as plain View, so any widget under this id satisfies the lookup.
        int id = R.id.color_picker_view;
        View colorPickerView = LifecycleScopes.findChildViewById(id, root);
        // A null result means the id is not under root. The exception message ends in its full
        // resource name, for example com.bramerel.hidden.gallery:id/color_picker_view.
        if (colorPickerView == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException(import__2.catch__3(new byte[]{},
                    new byte[]{}).concat(missingId));
        }

        // A non-RelativeLayout root element in the XML makes this cast throw ClassCastException.
        return new ItemPhotoEditColorPickerBinding((RelativeLayout) root, colorPickerView);
    }

}
