/*
 * Binds the move-to-vault dialog layout. inflate builds the tree, requires five child views in
 * order, and exposes the close button, checkbox and confirm button alongside the ConstraintLayout
 * root. Lookup stops at the first missing view and throws a NullPointerException carrying that
 * view's resource name.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class DialogMoveToVaultBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Bound to R.id.dialog_move_vault_checkbox; as an AppCompatCheckBox its checked state is read
   * with isChecked().
   */
  @NonNull
  public final AppCompatCheckBox moveVaultCheckbox;

  /**
   * Bound to R.id.dialog_move_vault_confirm, a TextView rather than a Button.
   */
  @NonNull
  public final TextView confirmButton;

  public DialogMoveToVaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatCheckBox moveVaultCheckbox,
      @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.moveVaultCheckbox = moveVaultCheckbox;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoveToVaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoveToVaultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached regardless of attachToParent, so the returned root is the layout's top
    // view rather than the parent.
    View root = inflater.inflate(R.layout.dialog_move_to_vault, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // A break from this labeled block skips the constructor, and id then still holds the id of the
    // view that came back null.
    missingId: {
      id = R.id.dialog_close;
      AppCompatImageView closeButton = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialog_move_vault_checkbox;
      AppCompatCheckBox moveVaultCheckbox = (AppCompatCheckBox) LifecycleScopes.findChildViewById(id, root);
      if (moveVaultCheckbox == null) {
        break missingId;
      }

      id = R.id.dialog_move_vault_confirm;
      TextView confirmButton = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (confirmButton == null) {
        break missingId;
      }

      // The description and title views must exist but are not stored in the binding.
      id = R.id.dialog_move_vault_desc;
      TextView dialogMoveVaultDesc = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (dialogMoveVaultDesc == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (dialogTitle == null) {
        break missingId;
      }

      return new DialogMoveToVaultBinding((ConstraintLayout) root, closeButton,
          moveVaultCheckbox, confirmButton);
    }
    // Example: with the close view present but the checkbox missing, id equals
    // R.id.dialog_move_vault_checkbox here, and that name ends the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
