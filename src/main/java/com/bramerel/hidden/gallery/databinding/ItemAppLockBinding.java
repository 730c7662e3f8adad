/*
 * Inflates an app-lock list item and returns its root with the app icon and app name views. Three
 * children are looked up in order: icon, name, then the selection image. The selection image must
 * be present but is not stored, and the first missing child causes a NullPointerException with its
 * resource name.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class ItemAppLockBinding implements AdBinding {
  public final ConstraintLayout rootView;

  public final ImageFilterView guideAppIcon;

  public final TextView guideAppName;

  @NonNull
  public static ItemAppLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppLockBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that it is the layout root, which is cast to
    // ConstraintLayout. A true attachToParent then requires a non-null parent.
    View view = inflater.inflate(R.layout.item_app_lock, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // id holds the child being looked up. If guide_app_name is missing, the message ends with that
    // resource's name.
    int id = R.id.guide_app_icon;
    ImageFilterView imageFilterView = (ImageFilterView)LifecycleScopes.findChildViewById(id, view);
    if (imageFilterView != null) {
      id = R.id.guide_app_name;
      TextView textView = (TextView)LifecycleScopes.findChildViewById(id, view);
      if (textView != null) {
        // guide_select only has to exist; it is not passed to the constructor.
        id = R.id.guide_select;
        AppCompatImageView appCompatImageView = (AppCompatImageView)LifecycleScopes.findChildViewById(id, view);
        if (appCompatImageView != null)
          return new ItemAppLockBinding(textView, imageFilterView, (ConstraintLayout)view); 
      } 
    } 
    // The message is the import__2.catch__3 result concatenated with the resource name of the
    // missing child.
    throw new NullPointerException(import__2.catch__3(new byte[0], new byte[0]).concat(view.getResources().getResourceName(id)));
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

  /**
   * Parameter order is text, icon, root, unlike the field order, so callers must follow this
   * signature.
   */
  public ItemAppLockBinding(TextView paramTextView, ImageFilterView paramImageFilterView, ConstraintLayout paramConstraintLayout) {
    this.rootView = paramConstraintLayout;
    this.guideAppIcon = paramImageFilterView;
    this.guideAppName = paramTextView;
  }
}
