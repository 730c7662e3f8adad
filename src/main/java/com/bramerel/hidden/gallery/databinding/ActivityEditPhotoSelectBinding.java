/*
 * Inflates the photo selection layout and resolves five required children (directory name text,
 * down image, photo list, toolbar and directory selector layout), each kept in a public final
 * field. The lookups run in a labelled block where every id is recorded before its search, so the
 * first missing child ends the chain and its resource name goes into the thrown
 * NullPointerException. The one-argument inflate delegates with a null parent and no attach.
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

public final class ActivityEditPhotoSelectBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull

  public final TextView directoryName;

  /**
   * Found under R.id.down_image.
   */
  @NonNull

  public final AppCompatImageView downImage;

  /**
   * Comes from R.id.edit_photo_list.
   */
  @NonNull

  public final RecyclerView editPhotoList;

  /**
   * Uses R.id.edit_toolbar, the same id name the edit screen binding uses, looked up here under
   * this layout's root.
   */
  @NonNull

  public final MaterialToolbar toolbar;

  /**
   * Comes from R.id.select_directory.
   */
  @NonNull

  public final ConstraintLayout selectDirectory;

  public ActivityEditPhotoSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView directoryName, @NonNull AppCompatImageView downImage,
      @NonNull RecyclerView editPhotoList, @NonNull MaterialToolbar toolbar,
      @NonNull ConstraintLayout selectDirectory) {
    this.rootView = rootView;
    this.directoryName = directoryName;
    this.downImage = downImage;
    this.editPhotoList = editPhotoList;
    this.toolbar = toolbar;
    this.selectDirectory = selectDirectory;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself is returned, using the parent only for
    // layout params.
    View root = inflater.inflate(R.layout.activity_edit_photo_select, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.directoryName;
      TextView directoryName = LifecycleScopes.findChildViewById(id, root);
      if (directoryName == null) {
        break missingId;
      }

      id = R.id.down_image;
      AppCompatImageView downImage = LifecycleScopes.findChildViewById(id, root);
      if (downImage == null) {
        break missingId;
      }

      id = R.id.edit_photo_list;
      RecyclerView editPhotoList = LifecycleScopes.findChildViewById(id, root);
      if (editPhotoList == null) {
        break missingId;
      }

      id = R.id.edit_toolbar;
      MaterialToolbar toolbar = LifecycleScopes.findChildViewById(id, root);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.select_directory;
      ConstraintLayout selectDirectory = LifecycleScopes.findChildViewById(id, root);
      if (selectDirectory == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; argument order
      // matches the lookups.
      return new ActivityEditPhotoSelectBinding((ConstraintLayout) root, directoryName,
          downImage, editPhotoList, toolbar, selectDirectory);
    }
    // Example: if directoryName and down_image are found but edit_photo_list is missing, id holds
    // R.id.edit_photo_list here and the toolbar and selector are never searched.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[]{},
					new byte[]{}).concat(missingId));
  }
}
