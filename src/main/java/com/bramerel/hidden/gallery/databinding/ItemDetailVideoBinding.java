/*
 * Inflates the item_detail_video layout and keeps typed references to its root and to the child
 * views used by the video detail item. The three-argument inflate builds the tree and attaches it
 * to the parent if asked. It then looks up sixteen ids in a fixed order and builds the binding
 * only when none of them is null. The first null lookup ends in a NullPointerException naming that
 * id. The root ConstraintLayout is stored twice, as rootView and rootContainer, and getRoot
 * returns it.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;
import com.bramerel.hidden.gallery.views.MediaSideScroll;
import com.bramerel.hidden.gallery.views.VideoSeekBar;
import com.bramerel.hidden.gallery.views.gestureimageview.GestureFrameLayout;

public final class ItemDetailVideoBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomVideoTimeHolder;

  @NonNull
  public final TextView slideInfo;

  @NonNull
  public final MediaSideScroll videoBrightnessController;

  @NonNull
  public final TextView videoCurrTime;

  @NonNull
  public final TextView videoDuration;

  /**
   * Holds the same object as rootView, because inflate passes the cast root for both parameters;
   * changing the source or type of one reference means changing both.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final AppCompatImageView nextFileButton;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final AppCompatImageView playOutlineButton;

  @NonNull
  public final AppCompatImageView prevFileButton;

  @NonNull
  public final AppCompatImageView videoPreview;

  @NonNull
  public final VideoSeekBar videoSeekBar;

  @NonNull
  public final TextureView videoSurface;

  @NonNull
  public final GestureFrameLayout videoSurfaceFrame;

  @NonNull
  public final MediaSideScroll videoVolumeController;

  public ItemDetailVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomVideoTimeHolder, @NonNull TextView slideInfo,
      @NonNull MediaSideScroll videoBrightnessController, @NonNull TextView videoCurrTime,
      @NonNull TextView videoDuration, @NonNull ConstraintLayout rootContainer,
      @NonNull AppCompatImageView nextFileButton, @NonNull AppCompatImageView playButton,
      @NonNull AppCompatImageView playOutlineButton, @NonNull AppCompatImageView prevFileButton,
      @NonNull AppCompatImageView videoPreview, @NonNull VideoSeekBar videoSeekBar,
      @NonNull TextureView videoSurface, @NonNull GestureFrameLayout videoSurfaceFrame,
      @NonNull MediaSideScroll videoVolumeController) {
    this.rootView = rootView;
    this.bottomVideoTimeHolder = bottomVideoTimeHolder;
    this.slideInfo = slideInfo;
    this.videoBrightnessController = videoBrightnessController;
    this.videoCurrTime = videoCurrTime;
    this.videoDuration = videoDuration;
    this.rootContainer = rootContainer;
    this.nextFileButton = nextFileButton;
    this.playButton = playButton;
    this.playOutlineButton = playOutlineButton;
    this.prevFileButton = prevFileButton;
    this.videoPreview = videoPreview;
    this.videoSeekBar = videoSeekBar;
    this.videoSurface = videoSurface;
    this.videoSurfaceFrame = videoSurfaceFrame;
    this.videoVolumeController = videoVolumeController;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout_ attributes are ignored and the view is
    // left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent with attachToRoot false builds layout params from parent without
    // adding the view; attaching is left to the explicit addView step.
    View root = inflater.inflate(R.layout.item_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every assignment to id comes before its lookup, so when a null result breaks out, id still
    // names that view; e.g. if all views through video_play_outline exist but video_prev_15 does
    // not, id is R.id.video_prev_15 when the throw runs.
    missingId: {
      // Lookups start at the time holder; this order decides which id gets reported when several
      // are absent.
      id = R.id.bottomVideoTimeHolder;
      ConstraintLayout bottomVideoTimeHolder = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
      if (bottomVideoTimeHolder == null) {
        break missingId;
      }

      id = R.id.slide_info;
      TextView slideInfo = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (slideInfo == null) {
        break missingId;
      }

      id = R.id.video_brightness_controller;
      MediaSideScroll videoBrightnessController = (MediaSideScroll) LifecycleScopes.findChildViewById(id, root);
      if (videoBrightnessController == null) {
        break missingId;
      }

      id = R.id.video_curr_time;
      TextView videoCurrTime = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (videoCurrTime == null) {
        break missingId;
      }

      id = R.id.video_duration;
      TextView videoDuration = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (videoDuration == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id; a layout whose top element is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view exception.
      ConstraintLayout rootContainer = (ConstraintLayout) root;

      id = R.id.video_next_15;
      AppCompatImageView next15 = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (next15 == null) {
        break missingId;
      }

      id = R.id.video_next_file;
      AppCompatImageView nextFileButton = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (nextFileButton == null) {
        break missingId;
      }

      id = R.id.video_play;
      AppCompatImageView playButton = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.video_play_outline;
      AppCompatImageView playOutlineButton = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (playOutlineButton == null) {
        break missingId;
      }

      id = R.id.video_prev_15;
      AppCompatImageView prev15 = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (prev15 == null) {
        break missingId;
      }

      id = R.id.video_prev_file;
      AppCompatImageView prevFileButton = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (prevFileButton == null) {
        break missingId;
      }

      id = R.id.video_preview;
      AppCompatImageView videoPreview = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (videoPreview == null) {
        break missingId;
      }

      id = R.id.video_seekbar;
      VideoSeekBar videoSeekBar = (VideoSeekBar) LifecycleScopes.findChildViewById(id, root);
      if (videoSeekBar == null) {
        break missingId;
      }

      id = R.id.video_surface;
      TextureView videoSurface = (TextureView) LifecycleScopes.findChildViewById(id, root);
      if (videoSurface == null) {
        break missingId;
      }

      id = R.id.video_surface_frame;
      GestureFrameLayout videoSurfaceFrame = (GestureFrameLayout) LifecycleScopes.findChildViewById(id, root);
      if (videoSurfaceFrame == null) {
        break missingId;
      }

      id = R.id.video_volume_controller;
      MediaSideScroll videoVolumeController = (MediaSideScroll) LifecycleScopes.findChildViewById(id, root);
      if (videoVolumeController == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; rootContainer fills both the rootView and
      // rootContainer parameters, and the remaining arguments follow the constructor's parameter
      // order.
      return new ItemDetailVideoBinding(rootContainer, bottomVideoTimeHolder,
          slideInfo, videoBrightnessController, videoCurrTime, videoDuration, rootContainer,
          nextFileButton, playButton, playOutlineButton, prevFileButton, videoPreview, videoSeekBar,
          videoSurface, videoSurfaceFrame, videoVolumeController);
    }
    // getResourceName turns the failed id into its package:type/entry name, which is appended to
    // the text from import__2.catch__3 to form the exception message.
    String missingId = root.getResources().getResourceName(id);
    // Throwing here means inflate never returns a partly filled binding.
    throw new NullPointerException(import__2.catch__3(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
