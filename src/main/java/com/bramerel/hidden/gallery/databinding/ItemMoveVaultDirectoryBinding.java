/*
 * Inflates the item_move_vault_directory layout and keeps only its root. inflate still requires
 * the directory name text and the selector image to be present, and throws with the first absent
 * id's resource name. Callers therefore reach those two views only through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class ItemMoveVaultDirectoryBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemMoveVaultDirectoryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the only view this binding holds; the name and selector children must be looked up
    // from it.
    return rootView;
  }

  @NonNull
  public static ItemMoveVaultDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoveVaultDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the item root. Attachment happens only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_move_vault_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each child view; on the first missing one, report its resource name.
    int id;
    missingId: {
      id = R.id.item_move_vault_directory_name;
      TextView itemMoveVaultDirectoryName = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (itemMoveVaultDirectoryName == null) {
        break missingId;
      }

      id = R.id.item_move_vault_selector;
      AppCompatImageView itemMoveVaultSelector = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (itemMoveVaultSelector == null) {
        break missingId;
      }

      // Both views found above are dropped here; the constructor takes just the root, cast to
      // ConstraintLayout.
      return new ItemMoveVaultDirectoryBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[]{},new byte[]{}).concat(missingId));
  }
}
