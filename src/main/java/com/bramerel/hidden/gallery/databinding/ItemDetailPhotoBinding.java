/*
 * Inflates the item_detail_photo layout and keeps typed references to its gesture image view, its
 * GIF texture view, the gesture frame around that view, the portrait stripe wrapper and the
 * subsampling image view. The three-argument inflate builds the view tree and attaches it to the
 * parent if asked. It then looks up each required id in a fixed order and constructs the binding
 * only when no lookup returns null. On the first null result it throws a NullPointerException
 * whose message ends with that id's resource name. getRoot returns the root RelativeLayout.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;
import com.bramerel.hidden.gallery.views.gestureimageview.GestureFrameLayout;
import com.bramerel.hidden.gallery.views.gestureimageview.GestureImageView;
import com.bramerel.hidden.gallery.views.subsamplingscaleimageview.SubsamplingScaleImageView;

import pl.droidsonroids.gif.GifTextureView;

public final class ItemDetailPhotoBinding implements AdBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GestureImageView gesturesView;

  @NonNull
  public final GifTextureView gifView;

  @NonNull
  public final GestureFrameLayout gifViewFrame;

  @NonNull
  public final RelativeLayout photoPortraitStripeWrapper;

  @NonNull
  public final SubsamplingScaleImageView subsamplingView;

  public ItemDetailPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull GestureImageView gesturesView, @NonNull GifTextureView gifView,
      @NonNull GestureFrameLayout gifViewFrame,
      @NonNull RelativeLayout photoPortraitStripeWrapper,
      @NonNull SubsamplingScaleImageView subsamplingView) {
    this.rootView = rootView;
    this.gesturesView = gesturesView;
    this.gifView = gifView;
    this.gifViewFrame = gifViewFrame;
    this.photoPortraitStripeWrapper = photoPortraitStripeWrapper;
    this.subsamplingView = subsamplingView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // XML layout_ attributes are ignored and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view, so the explicit addView below is the only attach and happens only
    // when requested.
    View root = inflater.inflate(R.layout.item_detail_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the view just found null;
    // for example, with gestures_view present and gif_view absent, id equals R.id.gif_view when
    // the throw runs.
    missingId: {
      id = R.id.gestures_view;
      GestureImageView gesturesView = (GestureImageView) LifecycleScopes.findChildViewById(id, root);
      if (gesturesView == null) {
        break missingId;
      }

      id = R.id.gif_view;
      GifTextureView gifView = (GifTextureView) LifecycleScopes.findChildViewById(id, root);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.gif_view_frame;
      GestureFrameLayout gifViewFrame = (GestureFrameLayout) LifecycleScopes.findChildViewById(id, root);
      if (gifViewFrame == null) {
        break missingId;
      }

      RelativeLayout rootLayout = (RelativeLayout) root;

      id = R.id.photo_portrait_stripe;
      RecyclerView photoPortraitStripe = (RecyclerView) LifecycleScopes.findChildViewById(id, root);
      if (photoPortraitStripe == null) {
        break missingId;
      }

      id = R.id.photo_portrait_stripe_wrapper;
      RelativeLayout photoPortraitStripeWrapper = (RelativeLayout) LifecycleScopes.findChildViewById(id, root);
      if (photoPortraitStripeWrapper == null) {
        break missingId;
      }

      id = R.id.slide_info;
      TextView slideInfo = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (slideInfo == null) {
        break missingId;
      }

      id = R.id.subsampling_view;
      SubsamplingScaleImageView subsamplingView = (SubsamplingScaleImageView) LifecycleScopes.findChildViewById(id, root);
      if (subsamplingView == null) {
        break missingId;
      }

      return new ItemDetailPhotoBinding(rootLayout, gesturesView, gifView,
          gifViewFrame, photoPortraitStripeWrapper, subsamplingView);
    }
    // Resolves the failed id to its full package:type/entry name and appends it to the text
    // returned by import__2.catch__3.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
