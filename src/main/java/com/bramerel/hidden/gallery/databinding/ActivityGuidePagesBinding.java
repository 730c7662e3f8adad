/*
 * Inflates activity_guide_pages and keeps references to the pager and the controls around it.
 * inflate inflates the layout and attaches it if asked. It then looks ids up in order inside a
 * labeled block and returns a binding only when all of them are present. If any id is absent, it
 * throws a NullPointerException naming the first one missing.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.import__2;

import com.bramerel.hidden.gallery.R;

import me.relex.circleindicator.CircleIndicator3;
import app.util.LifecycleScopes;

public final class ActivityGuidePagesBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Its lookup result is not cast, so any view class under the backgroundView id will do.
   */
  @NonNull
  public final View backgroundView;

  /**
   * This field is filled from the id cv_guide_indicator, not guide_indicator, so searching the
   * layout for the field name will not find it.
   */
  @NonNull
  public final CircleIndicator3 guideIndicator;

  @NonNull
  public final FrameLayout guideNativeFrame;

  @NonNull
  public final TextView guideNext;

  @NonNull
  public final TextView guideSkip;

  @NonNull
  public final TextView guideStart;

  @NonNull
  public final TextView guideStartButton;

  @NonNull
  public final ViewPager2 guideViewpager;

  @NonNull
  public final ConstraintLayout loadingAdsLayout;

  public ActivityGuidePagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull CircleIndicator3 guideIndicator,
      @NonNull FrameLayout guideNativeFrame, @NonNull TextView guideNext,
      @NonNull TextView guideSkip, @NonNull TextView guideStart,
      @NonNull TextView guideStartButton, @NonNull ViewPager2 guideViewpager,
      @NonNull ConstraintLayout loadingAdsLayout) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.guideIndicator = guideIndicator;
    this.guideNativeFrame = guideNativeFrame;
    this.guideNext = guideNext;
    this.guideSkip = guideSkip;
    this.guideStart = guideStart;
    this.guideStartButton = guideStartButton;
    this.guideViewpager = guideViewpager;
    this.loadingAdsLayout = loadingAdsLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidePagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidePagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide_pages, parent, false);
    // parent may be null only when attachToParent is false; when it is true, addView is called on
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order written, so when several ids are missing the message names the
    // earliest one; for example, it names backgroundView rather than topSpace.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = LifecycleScopes.findChildViewById(id, root);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.cv_guide_indicator;
      CircleIndicator3 guideIndicator = (CircleIndicator3) LifecycleScopes.findChildViewById(id, root);
      if (guideIndicator == null) {
        break missingId;
      }

      id = R.id.guide_native_frame;
      FrameLayout guideNativeFrame = (FrameLayout) LifecycleScopes.findChildViewById(id, root);
      if (guideNativeFrame == null) {
        break missingId;
      }

      id = R.id.guide_next;
      TextView guideNext = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (guideNext == null) {
        break missingId;
      }

      id = R.id.guide_skip;
      TextView guideSkip = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (guideSkip == null) {
        break missingId;
      }

      id = R.id.guide_start;
      TextView guideStart = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.guide_start_button;
      TextView guideStartButton = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (guideStartButton == null) {
        break missingId;
      }

      id = R.id.guide_viewpager;
      ViewPager2 guideViewpager = (ViewPager2) LifecycleScopes.findChildViewById(id, root);
      if (guideViewpager == null) {
        break missingId;
      }

      // loading_ads and loading_ads_progress, like topSpace, must exist but are not kept; only
      // loading_ads_layout, between them, is stored.
      id = R.id.loading_ads;
      TextView loadingAds = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (loadingAds == null) {
        break missingId;
      }

      id = R.id.loading_ads_layout;
      ConstraintLayout loadingAdsLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
      if (loadingAdsLayout == null) {
        break missingId;
      }

      id = R.id.loading_ads_progress;
      ProgressBar loadingAdsProgress = (ProgressBar) LifecycleScopes.findChildViewById(id, root);
      if (loadingAdsProgress == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = (Space) LifecycleScopes.findChildViewById(id, root);
      if (topSpace == null) {
        break missingId;
      }

      // root is cast to ConstraintLayout only here, after all lookups have succeeded, so the root
      // element of the layout must be that type.
      return new ActivityGuidePagesBinding((ConstraintLayout) root, backgroundView,
          guideIndicator, guideNativeFrame, guideNext, guideSkip, guideStart, guideStartButton,
          guideViewpager, loadingAdsLayout);
    }
    // Turns the failing id into its resource name, which concat appends to the result of
    // import__2.catch__3 to form the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
