/*
 * Inflates the dialog_folder_more layout and checks that its seven expected children exist, but
 * the binding keeps only the root ConstraintLayout. The short inflate forwards to the full one
 * with no parent. The full one inflates, optionally attaches, then looks up each id in order. A
 * missing child ends the labelled block, and the method throws a NullPointerException with that
 * id's resource name. A successful call therefore proves every option entry is present while
 * exposing none of them as fields.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class DialogFolderMoreBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only state is the root; the child views checked in inflate are not kept.
   */
  public DialogFolderMoreBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFolderMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFolderMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the dialog root; attaching happens afterwards
    // through addView, which needs a non-null parent.
    View rootView = inflater.inflate(R.layout.dialog_folder_more, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // Seven lookups share one failure path; the id set just before the null lookup is what the
    // error reports.
    missingId: {
      id = R.id.add_to_favorite;
      // The result is used only for the null check; it is not stored.
      TextView addToFavorite = (TextView) LifecycleScopes.findChildViewById(id, rootView);
      if (addToFavorite == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = (Space) LifecycleScopes.findChildViewById(id, rootView);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.copy_to;
      TextView copyTo = (TextView) LifecycleScopes.findChildViewById(id, rootView);
      if (copyTo == null) {
        break missingId;
      }

      id = R.id.move_to;
      TextView moveTo = (TextView) LifecycleScopes.findChildViewById(id, rootView);
      if (moveTo == null) {
        break missingId;
      }

      id = R.id.property;
      TextView property = (TextView) LifecycleScopes.findChildViewById(id, rootView);
      if (property == null) {
        break missingId;
      }

      id = R.id.rename;
      TextView rename = (TextView) LifecycleScopes.findChildViewById(id, rootView);
      if (rename == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = (Space) LifecycleScopes.findChildViewById(id, rootView);
      if (topSpace == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new DialogFolderMoreBinding((ConstraintLayout) rootView);
    }
    // Names the missing child by its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
