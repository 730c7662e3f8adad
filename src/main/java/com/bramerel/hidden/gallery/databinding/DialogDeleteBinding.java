/*
 * Inflates the delete dialog layout and holds its root, cancel and OK labels, a close image,
 * content text and title as final fields. The three-argument inflate looks up six children in
 * order. backgroundView must exist but is not stored. Success yields a binding of five children
 * plus root; the first absent child instead ends inflation with a NullPointerException that names
 * its resource.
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

public final class DialogDeleteBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final AppCompatImageView dialogClose;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView dialogTitle;

  public DialogDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dialogCancel,
      @NonNull AppCompatImageView dialogClose, @NonNull TextView dialogContent,
      @NonNull TextView dialogOk, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogClose = dialogClose;
    this.dialogContent = dialogContent;
    this.dialogOk = dialogOk;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout parameters are applied to the root and it is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. The parent, if any, is used only to
    // derive layout parameters, and attaching happens by hand.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Each lookup first stores its id here. A break leaves the failing one in place: with
    // dialog_close absent, the message names dialog_close even if dialog_ok and dialog_title are
    // missing too.
    int id;
    // Every required child must be present; otherwise the first missing id is reported.
    missingId: {
      // Presence of backgroundView is required, but the view is not passed to the binding.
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

      id = R.id.dialog_close;
      // A view under this id that is not an AppCompatImageView raises ClassCastException rather
      // than the missing-id error.
      AppCompatImageView dialogClose = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (dialogTitle == null) {
        break missingId;
      }

      // Three of the TextView arguments sit in adjacent positions, so the compiler would not catch
      // a swap. The order must match the constructor. The root cast requires a ConstraintLayout
      // root.
      return new DialogDeleteBinding((ConstraintLayout) root, dialogCancel, dialogClose,
          dialogContent, dialogOk, dialogTitle);
    }
    // Runs only after a break, building the message from the import__2.catch__3 prefix and the
    // failing id's resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
