/*
 * Inflates item_vault_add and wraps its root ConstraintLayout in an AdBinding without looking up
 * any children. The one-argument inflate delegates to the three-argument form with a null parent
 * and no attachment.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import com.bramerel.hidden.gallery.R;

public final class ItemVaultAddBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemVaultAddBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaultAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaultAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vault_add, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; with null this call throws.
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException(import__2.catch__3(new byte[] {},
          new byte[] {}));
    }

    // The layout's root must be a ConstraintLayout, or the cast throws ClassCastException.
    return new ItemVaultAddBinding((ConstraintLayout) root);
  }
}
