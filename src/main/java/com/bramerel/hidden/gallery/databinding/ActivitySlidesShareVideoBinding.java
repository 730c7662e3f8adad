/*
 * Wraps the inflated share-video layout so callers get typed, non-null references to its root,
 * background view, player, play icon, four logo images, back button, toMyVideo text and
 * controller. A caller goes through one of the static inflate methods. It inflates the layout,
 * optionally adds it to a parent, then checks twenty ids in a fixed order. Only when every lookup
 * succeeds does it build an instance; otherwise it throws with the resource name of the first
 * missing id. An instance holds nothing but its final view fields, and getRoot hands back the
 * layout root.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;
import com.bramerel.hidden.gallery.slideshow.custom_view.VideoControllerView;

/**
 * Implements AdBinding, so code written against that interface reaches the layout through getRoot.
 * All fields are public, final and set once in the constructor.
 */
public final class ActivitySlidesShareVideoBinding implements AdBinding {
  /**
   * Same object as the inflated root, cast to ConstraintLayout in inflate; a layout whose top
   * element is another type makes that cast throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgViewInShare;

  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final AppCompatImageView icPlay;

  @NonNull
  public final AppCompatImageView logoFacebook;

  @NonNull
  public final AppCompatImageView logoInstagram;

  @NonNull
  public final AppCompatImageView logoMore;

  @NonNull
  public final AppCompatImageView logoYouTube;

  @NonNull
  public final AppCompatImageView shareGoBack;

  @NonNull
  public final TextView toMyVideo;

  @NonNull
  public final VideoControllerView videoControllerView;

  /**
   * Stores the given views as they are, with no lookup or null check of its own; inflate calls it
   * only after every lookup returned non-null.
   */
  public ActivitySlidesShareVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgViewInShare, @NonNull PlayerView exoPlayerView,
      @NonNull AppCompatImageView icPlay, @NonNull AppCompatImageView logoFacebook,
      @NonNull AppCompatImageView logoInstagram, @NonNull AppCompatImageView logoMore,
      @NonNull AppCompatImageView logoYouTube, @NonNull AppCompatImageView shareGoBack,
      @NonNull TextView toMyVideo, @NonNull VideoControllerView videoControllerView) {
    this.rootView = rootView;
    this.bgViewInShare = bgViewInShare;
    this.exoPlayerView = exoPlayerView;
    this.icPlay = icPlay;
    this.logoFacebook = logoFacebook;
    this.logoInstagram = logoInstagram;
    this.logoMore = logoMore;
    this.logoYouTube = logoYouTube;
    this.shareGoBack = shareGoBack;
    this.toMyVideo = toMyVideo;
    this.videoControllerView = videoControllerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlidesShareVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root has not been added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlidesShareVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, and the addView below does the
    // attaching. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View rootView = inflater.inflate(R.layout.activity_slides_share_video, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Always holds the id currently being looked up, so after a break it names the view that was
    // missing.
    int id;
    // Each required view is looked up in turn; a missing one breaks out with its id.
    missingId: {
      // Lookups stop at the first null. For example, if both bottom_layout and icPlay are absent,
      // the error names only bottom_layout.
      id = R.id.bgViewInShare;
      View bgViewInShare = LifecycleScopes.findView(id, rootView);
      if (bgViewInShare == null) {
        break missingId;
      }

      // bottom_layout, the four layout containers, the logo text views, saveInMyVideo and
      // share_title must all exist for inflate to succeed, even though the constructor takes none
      // of them.
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = (ConstraintLayout) LifecycleScopes.findView(id, rootView);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.exoPlayerView;
      PlayerView exoPlayerView = (PlayerView) LifecycleScopes.findView(id, rootView);
      if (exoPlayerView == null) {
        break missingId;
      }

      id = R.id.facebookLayout;
      ConstraintLayout facebookLayout = (ConstraintLayout) LifecycleScopes.findView(id, rootView);
      if (facebookLayout == null) {
        break missingId;
      }

      id = R.id.icPlay;
      AppCompatImageView icPlay = (AppCompatImageView) LifecycleScopes.findView(id, rootView);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.instagramLayout;
      ConstraintLayout instagramLayout = (ConstraintLayout) LifecycleScopes.findView(id, rootView);
      if (instagramLayout == null) {
        break missingId;
      }

      id = R.id.logoFacebook;
      AppCompatImageView logoFacebook = (AppCompatImageView) LifecycleScopes.findView(id, rootView);
      if (logoFacebook == null) {
        break missingId;
      }

      id = R.id.logoFacebookText;
      AppCompatTextView logoFacebookText = (AppCompatTextView) LifecycleScopes.findView(id, rootView);
      if (logoFacebookText == null) {
        break missingId;
      }

      id = R.id.logoInstagram;
      AppCompatImageView logoInstagram = (AppCompatImageView) LifecycleScopes.findView(id, rootView);
      if (logoInstagram == null) {
        break missingId;
      }

      id = R.id.logoInstagramText;
      AppCompatTextView logoInstagramText = (AppCompatTextView) LifecycleScopes.findView(id, rootView);
      if (logoInstagramText == null) {
        break missingId;
      }

      id = R.id.logoMore;
      AppCompatImageView logoMore = (AppCompatImageView) LifecycleScopes.findView(id, rootView);
      if (logoMore == null) {
        break missingId;
      }

      id = R.id.logoMoreText;
      AppCompatTextView logoMoreText = (AppCompatTextView) LifecycleScopes.findView(id, rootView);
      if (logoMoreText == null) {
        break missingId;
      }

      id = R.id.logoYouTube;
      AppCompatImageView logoYouTube = (AppCompatImageView) LifecycleScopes.findView(id, rootView);
      if (logoYouTube == null) {
        break missingId;
      }

      id = R.id.logoYouTubeText;
      AppCompatTextView logoYouTubeText = (AppCompatTextView) LifecycleScopes.findView(id, rootView);
      if (logoYouTubeText == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      ConstraintLayout moreLayout = (ConstraintLayout) LifecycleScopes.findView(id, rootView);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.saveInMyVideo;
      TextView saveInMyVideo = (TextView) LifecycleScopes.findView(id, rootView);
      if (saveInMyVideo == null) {
        break missingId;
      }

      id = R.id.share_go_back;
      AppCompatImageView shareGoBack = (AppCompatImageView) LifecycleScopes.findView(id, rootView);
      if (shareGoBack == null) {
        break missingId;
      }

      id = R.id.share_title;
      TextView shareTitle = (TextView) LifecycleScopes.findView(id, rootView);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.toMyVideo;
      TextView toMyVideo = (TextView) LifecycleScopes.findView(id, rootView);
      if (toMyVideo == null) {
        break missingId;
      }

      id = R.id.videoControllerView;
      VideoControllerView videoControllerView = (VideoControllerView) LifecycleScopes.findView(id, rootView);
      if (videoControllerView == null) {
        break missingId;
      }

      id = R.id.youTubeLayout;
      ConstraintLayout youTubeLayout = (ConstraintLayout) LifecycleScopes.findView(id, rootView);
      if (youTubeLayout == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null.
      return new ActivitySlidesShareVideoBinding((ConstraintLayout) rootView, bgViewInShare,
          exoPlayerView, icPlay, logoFacebook, logoInstagram, logoMore, logoYouTube, shareGoBack,
          toMyVideo, videoControllerView);
    }
    // Runs only after a break; it turns the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string returned by import__2.catch__3 followed by that resource name. The
    // throw ends inflate, so no partly filled binding is ever returned.
    throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
