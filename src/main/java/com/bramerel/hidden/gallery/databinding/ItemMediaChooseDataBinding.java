/*
 * Inflates the item_media_choose_data layout and keeps its root, the deleteIcon view and the
 * mediaGrid view. inflate checks four ids, bottomSpace, delete_ic, endSpace and mediaGrid, in that
 * order and throws naming the first absent one. The two Space views must exist but get no field.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class ItemMediaChooseDataBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView deleteIcon;

  @NonNull
  public final ImageFilterView mediaGrid;

  public ItemMediaChooseDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView deleteIcon, @NonNull ImageFilterView mediaGrid) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.mediaGrid = mediaGrid;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaChooseDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaChooseDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the item itself. parent, if given, only provides layout params
    // until the item is added on the next lines when attachToParent is true.
    View root = inflater.inflate(R.layout.item_media_choose_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each child view; on the first missing one, report its resource name.
    int id;
    missingId: {
      id = R.id.bottomSpace;
      Space bottomSpace = (Space) LifecycleScopes.findChildViewById(id, root);
      if (bottomSpace == null) {
        break missingId;
      }

      // The id is delete_ic while the field is deleteIcon; if this view is missing, the message
      // names delete_ic, not the field.
      id = R.id.delete_ic;
      ImageFilterView deleteIcon = (ImageFilterView) LifecycleScopes.findChildViewById(id, root);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.endSpace;
      Space endSpace = (Space) LifecycleScopes.findChildViewById(id, root);
      if (endSpace == null) {
        break missingId;
      }

      id = R.id.mediaGrid;
      ImageFilterView mediaGrid = (ImageFilterView) LifecycleScopes.findChildViewById(id, root);
      if (mediaGrid == null) {
        break missingId;
      }

      // Only deleteIcon and mediaGrid are passed on; bottomSpace and endSpace, found above, are
      // not kept.
      return new ItemMediaChooseDataBinding((ConstraintLayout) root, deleteIcon, mediaGrid);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[]{},new byte[]{}).concat(missingId));
  }
}
