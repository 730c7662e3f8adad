/*
 * Inflates the trash deletion layout and resolves five required children (select-all image, list,
 * toolbar, delete text and reduction text) in a fixed order, failing on the first absent one. Each
 * step stores its id in a shared local before the lookup, so the labelled block can break out and
 * the code after it reports exactly that id. On success every found view goes to the constructor
 * and is kept as a public final field beside the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.google.android.material.appbar.MaterialToolbar;
import com.bramerel.hidden.gallery.R;

public final class ActivityDeleteTrashBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.image_view_select_all.
   */
  @NonNull

  public final AppCompatImageView selectAllImage;

  @NonNull

  public final RecyclerView recyclerView;

  /**
   * Looked up by R.id.swipe_toolbar.
   */
  @NonNull

  public final MaterialToolbar toolbar;

  /**
   * Comes from R.id.text_view_delete.
   */
  @NonNull

  public final TextView deleteText;

  /**
   * Comes from R.id.text_view_reduction.
   */
  @NonNull

  public final TextView reductionText;

  public ActivityDeleteTrashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView selectAllImage, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView deleteText,
      @NonNull TextView reductionText) {
    this.rootView = rootView;
    this.selectAllImage = selectAllImage;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.deleteText = deleteText;
    this.reductionText = reductionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteTrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view, not the parent, is returned while still getting
    // layout params from the parent.
    View root = inflater.inflate(R.layout.activity_delete_trash, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.image_view_select_all;
      AppCompatImageView selectAllImage = LifecycleScopes.findChildViewById(id, root);
      if (selectAllImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = LifecycleScopes.findChildViewById(id, root);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_toolbar;
      MaterialToolbar toolbar = LifecycleScopes.findChildViewById(id, root);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.text_view_delete;
      TextView deleteText = LifecycleScopes.findChildViewById(id, root);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.text_view_reduction;
      TextView reductionText = LifecycleScopes.findChildViewById(id, root);
      if (reductionText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityDeleteTrashBinding((ConstraintLayout) root, selectAllImage,
          recyclerView, toolbar, deleteText, reductionText);
    }
    // Example: if recycler_view is missing, id still holds R.id.recycler_view at the break, so its
    // resource name is appended to the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[]{},
					new byte[]{}).concat(missingId));
  }
}
