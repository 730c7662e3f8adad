/*
 * Inflates the item_lock_data layout and keeps its root, icon and name views. inflate looks up
 * guide_app_icon, guide_app_name and guide_select in that order and throws on the first absent
 * one. guide_select must exist but is not stored.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class ItemLockDataBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView guideAppIcon;

  @NonNull
  public final TextView guideAppName;

  /**
   * The parameter order is name, icon, root, unlike the field order and the other bindings here.
   * Since all three parameter types differ, a call with the arguments in another order does not
   * compile.
   */
  public ItemLockDataBinding(@NonNull TextView guideAppName,
      @NonNull ImageFilterView guideAppIcon, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.guideAppIcon = guideAppIcon;
    this.guideAppName = guideAppName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root, not parent, depends on the false argument. Attachment follows
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_lock_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each child view; on the first missing one, report its resource name.
    int id;
    missingId: {
      id = R.id.guide_app_icon;
      ImageFilterView guideAppIcon = (ImageFilterView) LifecycleScopes.findChildViewById(id, root);
      if (guideAppIcon == null) {
        break missingId;
      }

      id = R.id.guide_app_name;
      TextView guideAppName = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (guideAppName == null) {
        break missingId;
      }

      id = R.id.guide_select;
      AppCompatImageView guideSelect = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (guideSelect == null) {
        break missingId;
      }

      // root must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException is
      // thrown instead of a binding being returned.
      return new ItemLockDataBinding(guideAppName, guideAppIcon, (ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[]{},new byte[]{}).concat(missingId));
  }
}
