/*
 * Inflates a color picker list item and returns its root, the swatch view and its icon. Both
 * children are looked up in turn, and the first one not found is named in a thrown
 * NullPointerException.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class ItemColorPickerListBinding implements AdBinding {
  public final ConstraintLayout rootView;

  public final ImageFilterView colorPickerView;

  public final ImageView colorPickerViewIcon;

  @NonNull
  public static ItemColorPickerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorPickerListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the returned view for the ConstraintLayout
    // cast. attachToParent true needs a non-null parent.
    View view = inflater.inflate(R.layout.item_color_picker_list, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // If color_picker_view_icon is missing, id has moved on to it, and that resource name ends the
    // message.
    int id = R.id.color_picker_view;
    ImageFilterView imageFilterView = (ImageFilterView)LifecycleScopes.findChildViewById(id, view);
    if (imageFilterView != null) {
      id = R.id.color_picker_view_icon;
      ImageView imageView = (ImageView)LifecycleScopes.findChildViewById(id, view);
      if (imageView != null)
        return new ItemColorPickerListBinding((ConstraintLayout)view, imageFilterView, imageView); 
    } 
    // The message is the import__2.catch__3 result followed by the failing child's resource name.
    throw new NullPointerException(import__2.catch__3(new byte[0], new byte[0]).concat(view.getResources().getResourceName(id)));
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

  /**
   * Root, swatch and icon are stored in the same order they are passed.
   */
  public ItemColorPickerListBinding(ConstraintLayout paramConstraintLayout, ImageFilterView paramImageFilterView, ImageView paramImageView) {
    this.rootView = paramConstraintLayout;
    this.colorPickerView = paramImageFilterView;
    this.colorPickerViewIcon = paramImageView;
  }
}
