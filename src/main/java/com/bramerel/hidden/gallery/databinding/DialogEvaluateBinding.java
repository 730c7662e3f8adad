/*
 * Inflates the dialog_evaluate layout and keeps its root plus the close button, image, rating
 * text, custom GalleryRatingBar, body text and top view. The short inflate forwards to the full
 * one with no parent. The full one inflates, optionally attaches to the parent, then resolves all
 * six children by id in sequence. It builds the binding only if each is found and otherwise throws
 * a NullPointerException that names the first id missing. Unlike the other dialogs here, every
 * child the method checks is also stored in a field.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;
import com.bramerel.hidden.gallery.views.GalleryRatingBar;

/**
 * Fields are final and set once, so a binding always refers to the views of a single inflation.
 */
public final class DialogEvaluateBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView close;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView rating;

  @NonNull
  public final GalleryRatingBar ratingBar;

  @NonNull
  public final TextView text;

  @NonNull
  public final View topView;

  /**
   * Accepts the views directly; inflate is the path that ensures none is null.
   */
  public DialogEvaluateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView close,
      @NonNull AppCompatImageView image, @NonNull TextView rating,
      @NonNull GalleryRatingBar ratingBar, @NonNull TextView text, @NonNull View topView) {
    this.rootView = rootView;
    this.close = close;
    this.image = image;
    this.rating = rating;
    this.ratingBar = ratingBar;
    this.text = text;
    this.topView = topView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view as the dialog root; when
    // attachToParent is true, a null parent makes addView throw.
    View rootView = inflater.inflate(R.layout.dialog_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // The labelled block lets one shared error path serve all six lookups: any null breaks out
    // with id still set to the failing one.
    missingId: {
      id = R.id.evaluate_close;
      ImageFilterView close = (ImageFilterView) LifecycleScopes.findChildViewById(id, rootView);
      if (close == null) {
        break missingId;
      }

      id = R.id.evaluate_img;
      AppCompatImageView image = (AppCompatImageView) LifecycleScopes.findChildViewById(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.evaluate_rating;
      TextView rating = (TextView) LifecycleScopes.findChildViewById(id, rootView);
      if (rating == null) {
        break missingId;
      }

      id = R.id.evaluate_start;
      // The rating bar field is filled from R.id.evaluate_start and cast to GalleryRatingBar, so
      // that id must be on a view of that type or the cast throws.
      GalleryRatingBar ratingBar = (GalleryRatingBar) LifecycleScopes.findChildViewById(id, rootView);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.evaluate_text;
      TextView text = (TextView) LifecycleScopes.findChildViewById(id, rootView);
      if (text == null) {
        break missingId;
      }

      id = R.id.topView;
      // Kept as a plain View, so any view type under this id is accepted.
      View topView = LifecycleScopes.findChildViewById(id, rootView);
      if (topView == null) {
        break missingId;
      }

      // The root cast happens last; if the layout root is not a ConstraintLayout, this throws
      // ClassCastException after all lookups have passed.
      return new DialogEvaluateBinding((ConstraintLayout) rootView, close, image, rating, ratingBar,
          text, topView);
    }
    // Converts the failing id to its package:id/entry name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
