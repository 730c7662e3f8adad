/*
 * Inflates the photo-edit result layout and verifies eighteen child ids in order before building
 * the binding. Each id is stored before its lookup so that, on the first null, the labelled block
 * breaks and the code after it reports that id by resource name. Eight found views (toolbar, the
 * facebook, instagram, more and youTube layouts, home button, result text and result image) become
 * public fields; the bottom layout, eight logo views and the tips text must exist but are not
 * kept.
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
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.google.android.material.appbar.MaterialToolbar;
import com.bramerel.hidden.gallery.R;

public final class ActivityEditPhotoFinishBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.edit_photo_toolbar.
   */
  @NonNull

  public final MaterialToolbar toolbar;

  @NonNull

  public final ConstraintLayout facebookLayout;

  /**
   * Comes from R.id.go_home.
   */
  @NonNull

  public final AppCompatImageView goHomeButton;

  @NonNull

  public final ConstraintLayout instagramLayout;

  @NonNull

  public final ConstraintLayout moreLayout;

  /**
   * Comes from R.id.result_go_work, not from the result_go_work_tips id that is also checked.
   */
  @NonNull

  public final TextView resultGoWorkText;

  /**
   * Looked up by R.id.result_image.
   */
  @NonNull

  public final AppCompatImageView resultImage;

  @NonNull

  public final ConstraintLayout youTubeLayout;

  /**
   * Four parameters are ConstraintLayouts, so passing them out of this order would compile yet
   * bind the wrong views.
   */
  public ActivityEditPhotoFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull ConstraintLayout facebookLayout,
      @NonNull AppCompatImageView goHomeButton, @NonNull ConstraintLayout instagramLayout,
      @NonNull ConstraintLayout moreLayout, @NonNull TextView resultGoWorkText,
      @NonNull AppCompatImageView resultImage, @NonNull ConstraintLayout youTubeLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.facebookLayout = facebookLayout;
    this.goHomeButton = goHomeButton;
    this.instagramLayout = instagramLayout;
    this.moreLayout = moreLayout;
    this.resultGoWorkText = resultGoWorkText;
    this.resultImage = resultImage;
    this.youTubeLayout = youTubeLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPhotoFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPhotoFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned, with layout params taken from
    // the parent.
    View root = inflater.inflate(R.layout.activity_edit_photo_finish, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // Checked first, so a missing bottom layout is reported before any other gap.
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = LifecycleScopes.findChildViewById(id, root);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.edit_photo_toolbar;
      MaterialToolbar toolbar = LifecycleScopes.findChildViewById(id, root);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.facebookLayout;
      ConstraintLayout facebookLayout = LifecycleScopes.findChildViewById(id, root);
      if (facebookLayout == null) {
        break missingId;
      }

      id = R.id.go_home;
      AppCompatImageView goHomeButton = LifecycleScopes.findChildViewById(id, root);
      if (goHomeButton == null) {
        break missingId;
      }

      id = R.id.instagramLayout;
      ConstraintLayout instagramLayout = LifecycleScopes.findChildViewById(id, root);
      if (instagramLayout == null) {
        break missingId;
      }

      // Each logo image and logo text is required, but only verified and never stored.
      id = R.id.logoFacebook;
      AppCompatImageView logoFacebook = LifecycleScopes.findChildViewById(id, root);
      if (logoFacebook == null) {
        break missingId;
      }

      id = R.id.logoFacebookText;
      AppCompatTextView logoFacebookText = LifecycleScopes.findChildViewById(id, root);
      if (logoFacebookText == null) {
        break missingId;
      }

      id = R.id.logoInstagram;
      AppCompatImageView logoInstagram = LifecycleScopes.findChildViewById(id, root);
      if (logoInstagram == null) {
        break missingId;
      }

      id = R.id.logoInstagramText;
      AppCompatTextView logoInstagramText = LifecycleScopes.findChildViewById(id, root);
      if (logoInstagramText == null) {
        break missingId;
      }

      id = R.id.logoMore;
      AppCompatImageView logoMore = LifecycleScopes.findChildViewById(id, root);
      if (logoMore == null) {
        break missingId;
      }

      id = R.id.logoMoreText;
      AppCompatTextView logoMoreText = LifecycleScopes.findChildViewById(id, root);
      if (logoMoreText == null) {
        break missingId;
      }

      id = R.id.logoYouTube;
      AppCompatImageView logoYouTube = LifecycleScopes.findChildViewById(id, root);
      if (logoYouTube == null) {
        break missingId;
      }

      id = R.id.logoYouTubeText;
      AppCompatTextView logoYouTubeText = LifecycleScopes.findChildViewById(id, root);
      if (logoYouTubeText == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      ConstraintLayout moreLayout = LifecycleScopes.findChildViewById(id, root);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.result_go_work;
      TextView resultGoWorkText = LifecycleScopes.findChildViewById(id, root);
      if (resultGoWorkText == null) {
        break missingId;
      }

      // The tips text must also exist even though no field keeps it.
      id = R.id.result_go_work_tips;
      TextView resultGoWorkTips = LifecycleScopes.findChildViewById(id, root);
      if (resultGoWorkTips == null) {
        break missingId;
      }

      id = R.id.result_image;
      AppCompatImageView resultImage = LifecycleScopes.findChildViewById(id, root);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.youTubeLayout;
      ConstraintLayout youTubeLayout = LifecycleScopes.findChildViewById(id, root);
      if (youTubeLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; arguments follow the constructor order, skipping
      // every view that is only verified.
      return new ActivityEditPhotoFinishBinding((ConstraintLayout) root,
          toolbar, facebookLayout, goHomeButton, instagramLayout, moreLayout, resultGoWorkText,
          resultImage, youTubeLayout);
    }
    // Example: if every view through logoMoreText is found but logoYouTube is absent, id holds
    // R.id.logoYouTube and that name is appended; the remaining six ids are never checked.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[]{},
					new byte[]{}).concat(missingId));
  }
}
