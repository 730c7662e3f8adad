/*
 * Inflates an album list item and returns its root with the count text, the cover image and the
 * title text. Before the constructor runs, four named children are looked up in a fixed order, and
 * a NullPointerException naming the first one not found is thrown. The selector image is among
 * those required, but it is not kept.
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

public final class ItemAlbumsItemBinding implements AdBinding {
  public final ConstraintLayout rootView;

  public final TextView albumsCount;

  public final ImageFilterView albumsImage;

  public final TextView albumsText;

  @NonNull
  public static ItemAlbumsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumsItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view manually keeps the root as the returned view, so it
    // can be cast to ConstraintLayout. If attachToParent is true, parent must be non-null.
    View view = inflater.inflate(R.layout.item_albums_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // id tracks the child currently being looked up. If albums_image is missing, id stays
    // R.id.albums_image and that name ends the exception message.
    int id = R.id.albums_count;
    TextView textView1 = (TextView)LifecycleScopes.findChildViewById(id, view);
    if (textView1 != null) {
      id = R.id.albums_image;
      ImageFilterView imageFilterView = (ImageFilterView)LifecycleScopes.findChildViewById(id, view);
      if (imageFilterView != null) {
        // albums_selector is required for inflate to succeed but is not passed to the constructor.
        id = R.id.albums_selector;
        ImageFilterView imageFilterView1 = (ImageFilterView)LifecycleScopes.findChildViewById(id, view);
        if (imageFilterView1 != null) {
          id = R.id.albums_text;
          TextView textView2 = (TextView)LifecycleScopes.findChildViewById(id, view);
          if (textView2 != null)
            return new ItemAlbumsItemBinding((ConstraintLayout)view, textView1, imageFilterView, textView2); 
        } 
      } 
    } 
    // The message is the import__2.catch__3 result concatenated with the resource name of the
    // first child that was not found.
    throw new NullPointerException(import__2.catch__3(new byte[0], new byte[0]).concat(view.getResources().getResourceName(id)));
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

  public ItemAlbumsItemBinding(ConstraintLayout paramConstraintLayout, TextView paramTextView1, ImageFilterView paramImageFilterView, TextView paramTextView2) {
    this.rootView = paramConstraintLayout;
    this.albumsCount = paramTextView1;
    this.albumsImage = paramImageFilterView;
    this.albumsText = paramTextView2;
  }
}
