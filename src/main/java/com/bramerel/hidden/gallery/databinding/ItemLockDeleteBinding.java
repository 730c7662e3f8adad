/*
 * Inflates the item_lock_delete layout and binds its root and the single buttonImage view. With
 * only one child to check, inflate tests it directly instead of using a labeled block, and throws
 * before the constructor if it is absent.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class ItemLockDeleteBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonImage;

  public ItemLockDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonImage) {
    this.rootView = rootView;
    this.buttonImage = buttonImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated item. It is added to parent only when attachToParent asks
    // for it, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_lock_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id = R.id.buttonImage;
    AppCompatImageView buttonImage = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
    if (buttonImage == null) {
      // getResourceName turns the id into its full package:type/entry name, ending in
      // id/buttonImage, which is appended to the prefix from import__2.catch__3.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException(import__2.catch__3(new byte[]{},new byte[]{}).concat(missingId));
    }

    return new ItemLockDeleteBinding((ConstraintLayout) root, buttonImage);
  }
}
