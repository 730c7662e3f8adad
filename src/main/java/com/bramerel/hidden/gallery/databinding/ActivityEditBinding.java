/*
 * Inflates the edit screen layout and checks eight child ids in sequence, handing seven of them to
 * the constructor as public fields. The lookups run inside a labelled block: each id is recorded
 * before its lookup, a null result breaks out, and the trailing code turns the recorded id into a
 * resource name for the thrown NullPointerException. The view under R.id.my_artwork must be
 * present for inflation to succeed, yet no field keeps it.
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

public final class ActivityEditBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.edit_edit_photo_button.
   */
  @NonNull

  public final TextView editPhotoButton;

  /**
   * Comes from R.id.edit_empty_image; the matching text below comes from R.id.edit_empty_text.
   */
  @NonNull

  public final AppCompatImageView emptyImage;

  @NonNull

  public final TextView emptyText;

  @NonNull

  public final TextView mySlidesButton;

  /**
   * Looked up by R.id.edit_slide_list.
   */
  @NonNull

  public final RecyclerView slideList;

  @NonNull

  public final MaterialToolbar toolbar;

  /**
   * Taken from R.id.go_my_art_work, not from the separate R.id.my_artwork id.
   */
  @NonNull

  public final AppCompatImageView goMyArtwork;

  /**
   * Argument order matches the lookup order; several parameters share a type, so swapping them
   * would still compile.
   */
  public ActivityEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editPhotoButton, @NonNull AppCompatImageView emptyImage,
      @NonNull TextView emptyText, @NonNull TextView mySlidesButton,
      @NonNull RecyclerView slideList, @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatImageView goMyArtwork) {
    this.rootView = rootView;
    this.editPhotoButton = editPhotoButton;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.mySlidesButton = mySlidesButton;
    this.slideList = slideList;
    this.toolbar = toolbar;
    this.goMyArtwork = goMyArtwork;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own root, with layout params derived
    // from the parent.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.edit_edit_photo_button;
      TextView editPhotoButton = LifecycleScopes.findChildViewById(id, root);
      if (editPhotoButton == null) {
        break missingId;
      }

      id = R.id.edit_empty_image;
      AppCompatImageView emptyImage = LifecycleScopes.findChildViewById(id, root);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.edit_empty_text;
      TextView emptyText = LifecycleScopes.findChildViewById(id, root);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.edit_my_slides_button;
      TextView mySlidesButton = LifecycleScopes.findChildViewById(id, root);
      if (mySlidesButton == null) {
        break missingId;
      }

      id = R.id.edit_slide_list;
      RecyclerView slideList = LifecycleScopes.findChildViewById(id, root);
      if (slideList == null) {
        break missingId;
      }

      id = R.id.edit_toolbar;
      MaterialToolbar toolbar = LifecycleScopes.findChildViewById(id, root);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.go_my_art_work;
      AppCompatImageView goMyArtwork = LifecycleScopes.findChildViewById(id, root);
      if (goMyArtwork == null) {
        break missingId;
      }

      // Only checked for presence; a layout without this id makes inflate throw although the
      // binding never exposes the view.
      id = R.id.my_artwork;
      TextView myArtwork = LifecycleScopes.findChildViewById(id, root);
      if (myArtwork == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityEditBinding((ConstraintLayout) root, editPhotoButton, emptyImage,
          emptyText, mySlidesButton, slideList, toolbar, goMyArtwork);
    }
    // Example: if the first six lookups succeed but go_my_art_work is absent, id equals
    // R.id.go_my_art_work here and that name is reported; my_artwork is never looked up.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[]{},
					new byte[]{}).concat(missingId));
  }
}
