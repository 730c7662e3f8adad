/*
 * Inflates a cleanup media item and returns its root, the label text, the thumbnail and the detail
 * button. Five children are looked up in a fixed order. The card wrapper and the selection image
 * are required for success but are not kept. The first child not found stops the lookups and is
 * named in a thrown NullPointerException.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class ItemCleanupDataBinding implements AdBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView mediaBest;

  public final ImageFilterView mediaGrid;

  public final AppCompatImageView mediaToDetail;

  @NonNull
  public static ItemCleanupDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCleanupDataBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which the return casts to
    // ConstraintLayout. If attachToParent is true, parent must not be null.
    View view = inflater.inflate(R.layout.item_cleanup_data, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // id is reassigned before each lookup, so it always names the child that failed. For a missing
    // mediaGridWrapper, the message ends with that name.
    int id = R.id.media_best;
    AppCompatTextView appCompatTextView = (AppCompatTextView)LifecycleScopes.findChildViewById(id, view);
    if (appCompatTextView != null) {
      id = R.id.mediaGrid;
      ImageFilterView imageFilterView = (ImageFilterView)LifecycleScopes.findChildViewById(id, view);
      if (imageFilterView != null) {
        // mediaGridWrapper and, after it, media_select only need to exist; neither reaches the
        // constructor.
        id = R.id.mediaGridWrapper;
        CardView cardView = (CardView)LifecycleScopes.findChildViewById(id, view);
        if (cardView != null) {
          id = R.id.media_select;
          AppCompatImageView appCompatImageView1 = (AppCompatImageView)LifecycleScopes.findChildViewById(id, view);
          if (appCompatImageView1 != null) {
            id = R.id.media_to_detail;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView)LifecycleScopes.findChildViewById(id, view);
            if (appCompatImageView2 != null)
              return new ItemCleanupDataBinding((ConstraintLayout)view, appCompatTextView, imageFilterView, appCompatImageView2); 
          } 
        } 
      } 
    } 
    // The message is built from the import__2.catch__3 result plus the resource name of the
    // missing child.
    throw new NullPointerException(import__2.catch__3(new byte[0], new byte[0]).concat(view.getResources().getResourceName(id)));
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

  /**
   * Arguments are root, label, thumbnail, detail button, which is the same order as the fields.
   */
  public ItemCleanupDataBinding(ConstraintLayout paramConstraintLayout, AppCompatTextView paramAppCompatTextView, ImageFilterView paramImageFilterView, AppCompatImageView paramAppCompatImageView) {
    this.rootView = paramConstraintLayout;
    this.mediaBest = paramAppCompatTextView;
    this.mediaGrid = paramImageFilterView;
    this.mediaToDetail = paramAppCompatImageView;
  }
}
