/*
 * Inflates the detail "more" dialog layout and keeps only its ConstraintLayout root. The
 * three-argument inflate requires four TextViews to exist, in order: copy to, move to, rename and
 * set as wallpaper. None of them is stored in the binding. The first one absent ends inflation
 * with a NullPointerException that names its resource.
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
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class DialogDetailMoreBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogDetailMoreBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated. A non-null parent only determines the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_detail_more, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    // id records the lookup in progress. If dialog_copy_to and dialog_move_to exist but
    // dialog_rename does not, the message names dialog_rename.
    int id;
    // Every required child must be present; otherwise the first missing id is reported.
    missingId: {
      id = R.id.dialog_copy_to;
      TextView dialogCopyTo = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (dialogCopyTo == null) {
        break missingId;
      }

      id = R.id.dialog_move_to;
      TextView dialogMoveTo = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (dialogMoveTo == null) {
        break missingId;
      }

      id = R.id.dialog_rename;
      TextView dialogRename = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (dialogRename == null) {
        break missingId;
      }

      id = R.id.dialog_set_as_wallpaper;
      TextView dialogSetAsWallpaper = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (dialogSetAsWallpaper == null) {
        break missingId;
      }

      // The four children are only checked for presence, and just the root is passed. The cast
      // requires a ConstraintLayout root.
      return new DialogDetailMoreBinding((ConstraintLayout) root);
    }
    // Runs after a break; the failing id's resource name is appended to the prefix from
    // import__2.catch__3.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
