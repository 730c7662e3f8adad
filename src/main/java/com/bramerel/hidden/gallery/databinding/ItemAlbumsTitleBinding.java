/*
 * Inflates the albums header layout, which has four shortcut blocks: favorite, recent, recycle bin
 * and screenshot. Each block has a container, a count, an image and a label. The three-argument
 * inflate looks up all sixteen children block by block, keeps only the root plus each block's
 * container and count, and throws a NullPointerException naming the first child not found. The
 * one-argument inflate passes no parent and never attaches.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class ItemAlbumsTitleBinding implements AdBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout favoriteButton;

  public final TextView favoriteCount;

  public final ConstraintLayout recentButton;

  public final TextView recentCount;

  public final ConstraintLayout recycleBinButton;

  public final TextView recycleBinCount;

  public final ConstraintLayout screenshotButton;

  public final TextView screenshotCount;

  @NonNull
  public static ItemAlbumsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumsTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root, which the return
    // casts to ConstraintLayout. Attaching, if requested, happens just below.
    View view = inflater.inflate(R.layout.item_albums_title, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(view);
    }
    // Lookups go in block order: favorite, recent, recycle bin, screenshot. Within a block they go
    // button, count, image, text. If recent_image is missing, all favorite lookups plus
    // recent_button and recent_count succeed, id is left at R.id.recent_image, and its name ends
    // the message.
    int id = R.id.favorite_button;
    ConstraintLayout constraintLayout1 = (ConstraintLayout)LifecycleScopes.findChildViewById(id, view);
    if (constraintLayout1 != null) {
      id = R.id.favorite_count;
      TextView textView = (TextView)LifecycleScopes.findChildViewById(id, view);
      if (textView != null) {
        // Each block's image and text views must exist for inflate to succeed, but none of the
        // eight is stored in a field.
        id = R.id.favorite_image;
        AppCompatImageView appCompatImageView = (AppCompatImageView)LifecycleScopes.findChildViewById(id, view);
        if (appCompatImageView != null) {
          id = R.id.favorite_text;
          TextView textView1 = (TextView)LifecycleScopes.findChildViewById(id, view);
          if (textView1 != null) {
            id = R.id.recent_button;
            ConstraintLayout constraintLayout2 = (ConstraintLayout)LifecycleScopes.findChildViewById(id, view);
            if (constraintLayout2 != null) {
              id = R.id.recent_count;
              TextView textView2 = (TextView)LifecycleScopes.findChildViewById(id, view);
              if (textView2 != null) {
                id = R.id.recent_image;
                AppCompatImageView appCompatImageView1 = (AppCompatImageView)LifecycleScopes.findChildViewById(id, view);
                if (appCompatImageView1 != null) {
                  id = R.id.recent_text;
                  TextView textView3 = (TextView)LifecycleScopes.findChildViewById(id, view);
                  if (textView3 != null) {
                    id = R.id.recycle_bin_button;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout)LifecycleScopes.findChildViewById(id, view);
                    if (constraintLayout3 != null) {
                      id = R.id.recycle_bin_count;
                      TextView textView4 = (TextView)LifecycleScopes.findChildViewById(id, view);
                      if (textView4 != null) {
                        id = R.id.recycle_bin_image;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView)LifecycleScopes.findChildViewById(id, view);
                        if (appCompatImageView2 != null) {
                          id = R.id.recycle_bin_text;
                          TextView textView5 = (TextView)LifecycleScopes.findChildViewById(id, view);
                          if (textView5 != null) {
                            id = R.id.screenshot_button;
                            ConstraintLayout constraintLayout4 = (ConstraintLayout)LifecycleScopes.findChildViewById(id, view);
                            if (constraintLayout4 != null) {
                              id = R.id.screenshot_count;
                              TextView textView6 = (TextView)LifecycleScopes.findChildViewById(id, view);
                              if (textView6 != null) {
                                id = R.id.screenshot_image;
                                AppCompatImageView appCompatImageView3 = (AppCompatImageView)LifecycleScopes.findChildViewById(id, view);
                                if (appCompatImageView3 != null) {
                                  id = R.id.screenshot_text;
                                  TextView textView7 = (TextView)LifecycleScopes.findChildViewById(id, view);
                                  // The nine arguments are the root, then one button and count
                                  // pair per block in favorite, recent, recycle bin, screenshot
                                  // order. This matches the constructor's parameter order.
                                  if (textView7 != null)
                                    return new ItemAlbumsTitleBinding((ConstraintLayout)view, constraintLayout1, textView, constraintLayout2, textView2, constraintLayout3, textView4, constraintLayout4, textView6); 
                                } 
                              } 
                            } 
                          } 
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // The message is the import__2.catch__3 result followed by the resource name of id. If
    // attachToParent was true, the view stays added to parent when this throws.
    throw new NullPointerException(import__2.catch__3(new byte[0], new byte[0]).concat(view.getResources().getResourceName(id)));
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

  /**
   * Binding is purely by position. The four button and count pairs share the same types, so
   * passing two blocks in swapped order still compiles but puts the wrong views in the fields.
   */
  public ItemAlbumsTitleBinding(ConstraintLayout paramConstraintLayout1, ConstraintLayout paramConstraintLayout2, TextView paramTextView1, ConstraintLayout paramConstraintLayout3, TextView paramTextView2, ConstraintLayout paramConstraintLayout4, TextView paramTextView3, ConstraintLayout paramConstraintLayout5, TextView paramTextView4) {
    this.rootView = paramConstraintLayout1;
    this.favoriteButton = paramConstraintLayout2;
    this.favoriteCount = paramTextView1;
    this.recentButton = paramConstraintLayout3;
    this.recentCount = paramTextView2;
    this.recycleBinButton = paramConstraintLayout4;
    this.recycleBinCount = paramTextView3;
    this.screenshotButton = paramConstraintLayout5;
    this.screenshotCount = paramTextView4;
  }
}
