/*
 * Inflates the confirm dialog layout and exposes its root, the cancel and OK labels, the title and
 * content texts and a checkbox as final fields. The three-argument inflate resolves six children
 * in a fixed order. backgroundView must be present but is not kept in the binding, so a layout
 * without it still fails to inflate. The first missing child stops the sequence and produces a
 * NullPointerException carrying that child's resource name.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class DialogConfirmBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirmContent;

  @NonNull
  public final TextView dialogConfirmTitle;

  @NonNull
  public final AppCompatCheckBox dialogMoveVaultCheckbox;

  @NonNull
  public final TextView dialogOk;

  public DialogConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dialogCancel,
      @NonNull TextView dialogConfirmContent, @NonNull TextView dialogConfirmTitle,
      @NonNull AppCompatCheckBox dialogMoveVaultCheckbox, @NonNull TextView dialogOk) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogConfirmContent = dialogConfirmContent;
    this.dialogConfirmTitle = dialogConfirmTitle;
    this.dialogMoveVaultCheckbox = dialogMoveVaultCheckbox;
    this.dialogOk = dialogOk;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root receives no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent, when given, only influences the root's
    // layout parameters, and attachment follows separately.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws before any
      // lookup.
      parent.addView(root);
    }
    int id;
    // Every required child must be present; otherwise the first missing id is reported.
    missingId: {
      // backgroundView is checked first. A layout missing both it and dialog_cancel therefore
      // reports backgroundView.
      id = R.id.backgroundView;
      ConstraintLayout backgroundView = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      TextView dialogCancel = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_content;
      TextView dialogConfirmContent = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (dialogConfirmContent == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_title;
      TextView dialogConfirmTitle = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (dialogConfirmTitle == null) {
        break missingId;
      }

      id = R.id.dialog_move_vault_checkbox;
      // If the view found under this id is not an AppCompatCheckBox, the cast throws
      // ClassCastException rather than the missing-id NullPointerException.
      AppCompatCheckBox dialogMoveVaultCheckbox = (AppCompatCheckBox) LifecycleScopes.findChildViewById(id, root);
      if (dialogMoveVaultCheckbox == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (dialogOk == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Four of them are TextViews, so a
      // swapped pair would still compile. The root cast requires a ConstraintLayout root element.
      return new DialogConfirmBinding((ConstraintLayout) root, dialogCancel, dialogConfirmContent,
          dialogConfirmTitle, dialogMoveVaultCheckbox, dialogOk);
    }
    // Only reached after a break. The failing id's full resource name is appended to the prefix
    // from import__2.catch__3 to form the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
