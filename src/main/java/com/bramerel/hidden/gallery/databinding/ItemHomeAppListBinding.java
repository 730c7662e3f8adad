/*
 * Inflates the item_home_app_list layout and holds its root and three child views in public final
 * fields. Both inflate methods lead to the three-argument one. It finds each child in a fixed
 * order and calls the constructor only after all three were found, so a binding built by inflate
 * never holds a null view.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class ItemHomeAppListBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView homeAppIcon;

  @NonNull
  public final TextView homeAppName;

  @NonNull
  public final SwitchCompat homeIsLock;

  public ItemHomeAppListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView homeAppIcon, @NonNull TextView homeAppName,
      @NonNull SwitchCompat homeIsLock) {
    this.rootView = rootView;
    this.homeAppIcon = homeAppIcon;
    this.homeAppName = homeAppName;
    this.homeIsLock = homeIsLock;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the item's own root rather than parent,
    // while a non-null parent still supplies layout params. The root is added by hand only when
    // attachToParent is true, and then parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_home_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each child view; on the first missing one, report its resource name.
    int id;
    // A failed lookup breaks out with id still set to the view just tried. For example, if
    // homeAppIcon is found but homeAppName is not, id equals R.id.homeAppName at the throw.
    missingId: {
      id = R.id.homeAppIcon;
      ImageFilterView homeAppIcon = (ImageFilterView) LifecycleScopes.findChildViewById(id, root);
      if (homeAppIcon == null) {
        break missingId;
      }

      id = R.id.homeAppName;
      TextView homeAppName = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (homeAppName == null) {
        break missingId;
      }

      id = R.id.homeIsLock;
      SwitchCompat homeIsLock = (SwitchCompat) LifecycleScopes.findChildViewById(id, root);
      if (homeIsLock == null) {
        break missingId;
      }

      return new ItemHomeAppListBinding((ConstraintLayout) root, homeAppIcon, homeAppName,
          homeIsLock);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[]{},new byte[]{}).concat(missingId));
  }
}
