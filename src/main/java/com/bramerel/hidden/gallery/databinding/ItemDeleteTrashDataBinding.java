/*
 * Inflates a trash media item and returns its root, the thumbnail and the detail button. Three
 * children are looked up in order. The selection image must exist but is not stored, and the first
 * missing child causes a NullPointerException naming it.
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

public final class ItemDeleteTrashDataBinding implements AdBinding {
  public final ConstraintLayout rootView;

  public final ImageFilterView mediaGrid;

  public final AppCompatImageView mediaToDetail;

  @NonNull
  public static ItemDeleteTrashDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeleteTrashDataBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root for the ConstraintLayout
    // cast. parent must be non-null if attachToParent is true.
    View view = inflater.inflate(R.layout.item_delete_trash_data, parent, false);
    if (attachToParent)
      parent.addView(view); 
    // id follows each lookup. A missing media_to_detail, for example, leaves id at
    // R.id.media_to_detail for the message.
    int id = R.id.mediaGrid;
    ImageFilterView imageFilterView = (ImageFilterView)LifecycleScopes.findChildViewById(id, view);
    if (imageFilterView != null) {
      // media_select is required for inflate to succeed but is not passed to the constructor.
      id = R.id.media_select;
      AppCompatImageView appCompatImageView1 = (AppCompatImageView)LifecycleScopes.findChildViewById(id, view);
      if (appCompatImageView1 != null) {
        id = R.id.media_to_detail;
        AppCompatImageView appCompatImageView2 = (AppCompatImageView)LifecycleScopes.findChildViewById(id, view);
        if (appCompatImageView2 != null)
          return new ItemDeleteTrashDataBinding((ConstraintLayout)view, imageFilterView, appCompatImageView2); 
      } 
    } 
    // The message is the import__2.catch__3 result concatenated with the resource name of the
    // missing child. If the view was attached, it stays in parent.
    throw new NullPointerException(import__2.catch__3(new byte[0], new byte[0]).concat(view.getResources().getResourceName(id)));
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

  /**
   * Root, thumbnail and detail button are passed in the same order as the fields.
   */
  public ItemDeleteTrashDataBinding(ConstraintLayout paramConstraintLayout, ImageFilterView paramImageFilterView, AppCompatImageView paramAppCompatImageView) {
    this.rootView = paramConstraintLayout;
    this.mediaGrid = paramImageFilterView;
    this.mediaToDetail = paramAppCompatImageView;
  }
}
