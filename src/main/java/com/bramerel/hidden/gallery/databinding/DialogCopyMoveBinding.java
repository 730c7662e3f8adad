/*
 * Inflates the copy/move dialog layout and keeps only its ConstraintLayout root. The
 * three-argument inflate checks, in order, that a TextView copyMoveButton, a RecyclerView
 * copyMoveGird and a MaterialToolbar copyMoveToolBar exist. It does not store them in the binding.
 * If any of them is absent, it throws a NullPointerException naming the first one missing.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.google.android.material.appbar.MaterialToolbar;
import com.bramerel.hidden.gallery.R;

public final class DialogCopyMoveBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogCopyMoveBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCopyMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopyMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. A non-null parent only affects the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_copy_move, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    // id tracks the lookup in progress. If copyMoveButton exists but copyMoveGird does not, the
    // message names copyMoveGird.
    int id;
    // Every required child must be present; otherwise the first missing id is reported.
    missingId: {
      id = R.id.copyMoveButton;
      TextView copyMoveButton = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (copyMoveButton == null) {
        break missingId;
      }

      id = R.id.copyMoveGird;
      RecyclerView copyMoveGird = (RecyclerView) LifecycleScopes.findChildViewById(id, root);
      if (copyMoveGird == null) {
        break missingId;
      }

      id = R.id.copyMoveToolBar;
      // A view with this id that is not a MaterialToolbar causes a ClassCastException here instead
      // of the missing-id error.
      MaterialToolbar copyMoveToolBar = (MaterialToolbar) LifecycleScopes.findChildViewById(id, root);
      if (copyMoveToolBar == null) {
        break missingId;
      }

      // Only the root reaches the binding. The cast fails with ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new DialogCopyMoveBinding((ConstraintLayout) root);
    }
    // The failing id is turned into its full resource name and appended to the prefix from
    // import__2.catch__3.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
