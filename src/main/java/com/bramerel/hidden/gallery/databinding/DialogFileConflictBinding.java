/*
 * Inflates the dialog_file_conflict layout and keeps its root, bottom view, apply-to-all checkbox,
 * cancel and ok texts, title, and a radio group with keep-both, overwrite and skip buttons. The
 * short inflate calls the full one with no parent. The full one inflates, attaches the root if
 * asked, casts it to ConstraintLayout after the first lookup, then checks the remaining children
 * in order. The first null lookup exits the labelled block and becomes a NullPointerException
 * carrying that id's resource name. The conflict name text must be present but is not stored.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

/**
 * The radio group and its three buttons are stored as separate fields, so callers can read the
 * group's selection or test a single button.
 */
public final class DialogFileConflictBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final AppCompatCheckBox applyToAll;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final AppCompatRadioButton keepBoth;

  @NonNull
  public final TextView ok;

  @NonNull
  public final AppCompatRadioButton overwrite;

  @NonNull
  public final AppCompatRadioButton skip;

  @NonNull
  public final TextView title;

  /**
   * Stores every argument unchanged; only inflate ensures they are non-null and from the same
   * layout.
   */
  public DialogFileConflictBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull AppCompatCheckBox applyToAll, @NonNull TextView cancel, @NonNull RadioGroup group,
      @NonNull AppCompatRadioButton keepBoth, @NonNull TextView ok,
      @NonNull AppCompatRadioButton overwrite, @NonNull AppCompatRadioButton skip,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.applyToAll = applyToAll;
    this.cancel = cancel;
    this.group = group;
    this.keepBoth = keepBoth;
    this.ok = ok;
    this.overwrite = overwrite;
    this.skip = skip;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileConflictBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the full overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileConflictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the dialog root; the addView below
    // attaches it when requested, which needs a non-null parent.
    View rootView = inflater.inflate(R.layout.dialog_file_conflict, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // id is updated before each lookup, so whichever lookup breaks leaves id set to its own id
      // for the error path.
      id = R.id.bottomView;
      View bottomView = LifecycleScopes.findChildViewById(id, rootView);
      if (bottomView == null) {
        break missingId;
      }

      // Cast early, after only the bottom view is checked, so a root of the wrong type fails here
      // with ClassCastException before the other ids are tested.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.dialog_conflict_apply_to_all;
      AppCompatCheckBox applyToAll = (AppCompatCheckBox) LifecycleScopes.findChildViewById(id, rootView);
      if (applyToAll == null) {
        break missingId;
      }

      id = R.id.dialog_conflict_cancel;
      TextView cancel = (TextView) LifecycleScopes.findChildViewById(id, rootView);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialog_conflict_group;
      RadioGroup group = (RadioGroup) LifecycleScopes.findChildViewById(id, rootView);
      if (group == null) {
        break missingId;
      }

      id = R.id.dialog_conflict_keep_both;
      AppCompatRadioButton keepBoth =
          (AppCompatRadioButton) LifecycleScopes.findChildViewById(id, rootView);
      if (keepBoth == null) {
        break missingId;
      }

      id = R.id.dialog_conflict_name;
      // Required to exist but discarded; the binding has no field for the conflict name.
      TextView name = (TextView) LifecycleScopes.findChildViewById(id, rootView);
      if (name == null) {
        break missingId;
      }

      id = R.id.dialog_conflict_ok;
      TextView ok = (TextView) LifecycleScopes.findChildViewById(id, rootView);
      if (ok == null) {
        break missingId;
      }

      id = R.id.dialog_conflict_overwrite;
      AppCompatRadioButton overwrite =
          (AppCompatRadioButton) LifecycleScopes.findChildViewById(id, rootView);
      if (overwrite == null) {
        break missingId;
      }

      id = R.id.dialog_conflict_skip;
      AppCompatRadioButton skip = (AppCompatRadioButton) LifecycleScopes.findChildViewById(id, rootView);
      if (skip == null) {
        break missingId;
      }

      id = R.id.dialog_conflict_title;
      TextView title = (TextView) LifecycleScopes.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every field of the new binding is
      // non-null.
      return new DialogFileConflictBinding(root, bottomView, applyToAll,
          cancel, group, keepBoth, ok, overwrite, skip, title);
    }
    // Resolves the failing id to its package:id/entry name so the exception states which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
