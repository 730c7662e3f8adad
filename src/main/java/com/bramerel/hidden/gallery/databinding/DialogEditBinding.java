/*
 * Inflates the dialog_edit layout and keeps its root ConstraintLayout, cancel and ok texts, title,
 * edit text and move-vault checkbox. Both inflate overloads end in the three-argument one. It
 * inflates without attaching, adds the root to the parent if asked, and then checks the six ids in
 * order. The first lookup that returns null ends the labelled block and raises a
 * NullPointerException carrying that id's resource name. The background view must be present but
 * is not stored, so a returned binding holds only the five child views named as fields.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class DialogEditBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatCheckBox moveVaultCheckbox;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView title;

  /**
   * Takes already-found views; passing null here bypasses the presence check that inflate
   * performs.
   */
  public DialogEditBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull AppCompatEditText editText, @NonNull AppCompatCheckBox moveVaultCheckbox,
      @NonNull TextView ok, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.editText = editText;
    this.moveVaultCheckbox = moveVaultCheckbox;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done separately below, so the returned view
    // is the dialog root and not the parent.
    View rootView = inflater.inflate(R.layout.dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the missing view for
    // the error below.
    missingId: {
      id = R.id.backgroundView;
      // Checked only so the layout is confirmed to contain it; it is not passed to the
      // constructor.
      ConstraintLayout backgroundView = (ConstraintLayout) LifecycleScopes.findChildViewById(id, rootView);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      TextView cancel = (TextView) LifecycleScopes.findChildViewById(id, rootView);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialog_edit_text;
      AppCompatEditText editText = (AppCompatEditText) LifecycleScopes.findChildViewById(id, rootView);
      if (editText == null) {
        break missingId;
      }

      id = R.id.dialog_move_vault_checkbox;
      AppCompatCheckBox moveVaultCheckbox =
          (AppCompatCheckBox) LifecycleScopes.findChildViewById(id, rootView);
      if (moveVaultCheckbox == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView ok = (TextView) LifecycleScopes.findChildViewById(id, rootView);
      if (ok == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView title = (TextView) LifecycleScopes.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so a root of another type fails with
      // ClassCastException, not the missing-view error.
      return new DialogEditBinding((ConstraintLayout) rootView, cancel, editText, moveVaultCheckbox,
          ok, title);
    }
    // getResourceName yields a package:id/entry string, so the message identifies which id the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
