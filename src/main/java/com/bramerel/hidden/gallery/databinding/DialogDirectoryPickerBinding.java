/*
 * Inflates the dialog_directory_picker layout and keeps typed references to its root scroll view,
 * bottom view, directories grid and toolbar. The one-argument inflate forwards to the
 * three-argument one with no parent. That method inflates the layout, optionally attaches it, then
 * looks up each required child by id in a fixed order, and throws a NullPointerException naming
 * the first one missing. The constructor is reached only after every lookup succeeds, so an
 * inflated binding never holds a null view. The grid holder and the top space must exist but are
 * not kept.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.google.android.material.appbar.MaterialToolbar;
import com.bramerel.hidden.gallery.R;

/**
 * Implements AdBinding so callers can get the inflated root through getRoot without knowing which
 * layout it came from.
 */
public final class DialogDirectoryPickerBinding implements AdBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final RecyclerView directoriesGrid;

  @NonNull
  public final MaterialToolbar directoryPickToolbar;

  /**
   * Stores the views as given, without checks; the presence guarantee comes from inflate, not from
   * here.
   */
  public DialogDirectoryPickerBinding(@NonNull NestedScrollView rootView,
      @NonNull View bottomView, @NonNull RecyclerView directoriesGrid,
      @NonNull MaterialToolbar directoryPickToolbar) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.directoriesGrid = directoriesGrid;
    this.directoryPickToolbar = directoryPickToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same NestedScrollView that inflate cast from the inflated layout root.
    return rootView;
  }

  @NonNull
  public static DialogDirectoryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means no parent supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDirectoryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the result is the layout root
    // rather than the parent, and addView then attaches it. When attachToParent is true, parent
    // must be non-null or addView throws.
    View rootView = inflater.inflate(R.layout.dialog_directory_picker, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Breaks out to the error below as soon as a required view is missing.
    View bottomView;
    // Holds the id most recently tried, so after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.bottomView;
      bottomView = LifecycleScopes.findChildViewById(id, rootView);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.directories_grid;
      RecyclerView directoriesGrid = (RecyclerView) LifecycleScopes.findChildViewById(id, rootView);
      if (directoriesGrid == null) {
        break missingId;
      }

      id = R.id.directories_grid_holder;
      ConstraintLayout directoriesGridHolder =
          (ConstraintLayout) LifecycleScopes.findChildViewById(id, rootView);
      if (directoriesGridHolder == null) {
        break missingId;
      }

      // The cast comes before the toolbar lookup, so a root that is not a NestedScrollView fails
      // with ClassCastException rather than the missing-view error.
      NestedScrollView root = (NestedScrollView) rootView;

      id = R.id.directory_pick_toolbar;
      MaterialToolbar directoryPickToolbar =
          (MaterialToolbar) LifecycleScopes.findChildViewById(id, rootView);
      if (directoryPickToolbar == null) {
        break missingId;
      }

      id = R.id.topView;
      Space topView = (Space) LifecycleScopes.findChildViewById(id, rootView);
      if (topView == null) {
        break missingId;
      }

      return new DialogDirectoryPickerBinding(root, bottomView,
          directoriesGrid, directoryPickToolbar);
    }
    // Turns the numeric id into its package:id/entry resource name, so the error names the absent
    // view, for example one ending in directory_pick_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
