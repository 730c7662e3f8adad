/*
 * Inflates the item_guide layout and keeps typed references to its title, content and next-button
 * text views, its image, circle indicator, native ad frame, Lottie animation and top guideline,
 * and its root ConstraintLayout. The three-argument inflate builds the tree and attaches it to the
 * parent if asked. It then looks up every required id in a fixed order, starting with a group of
 * ad_*_invisible views. It builds the binding only when none of them is null and otherwise throws
 * a NullPointerException naming the first missing id. Field names differ from the ids they are
 * bound to, so the mapping lives in the final constructor call.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.airbnb.lottie.LottieAnimationView;
import com.bramerel.hidden.gallery.R;

public final class ItemGuideBinding implements AdBinding {
  /**
   * The inflated root cast to ConstraintLayout, which is also what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView circleIndicator;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Bound to R.id.guide_native_frame.
   */
  @NonNull
  public final FrameLayout nativeAdFrame;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LottieAnimationView scanLottie;

  /**
   * Bound to R.id.topSpace.
   */
  @NonNull
  public final Guideline topGuideline;

  /**
   * Parameters come in a different order from the fields, starting with the native ad frame and
   * ending with the guideline and animation; inflate must pass arguments in exactly this order,
   * since adjacent parameters share the types TextView or AppCompatImageView and a swap would
   * still compile.
   */
  public ItemGuideBinding(@NonNull FrameLayout nativeAdFrame,
      @NonNull TextView contentText, @NonNull TextView nextButton,
      @NonNull TextView titleText, @NonNull AppCompatImageView circleIndicator,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout rootView,
      @NonNull Guideline topGuideline, @NonNull LottieAnimationView scanLottie) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.contentText = contentText;
    this.imageView = imageView;
    this.nativeAdFrame = nativeAdFrame;
    this.nextButton = nextButton;
    this.titleText = titleText;
    this.scanLottie = scanLottie;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false derives layout params from parent without adding the
    // view; the addView step below does the attaching.
    View root = inflater.inflate(R.layout.item_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it on the view just found null; for
    // instance, if ad_native_invisible is absent, the four earlier ad_* ids have passed and the
    // message names ad_native_invisible.
    missingId: {
      id = R.id.ad_app_icon_invisible;
      ImageFilterView adAppIconInvisible = (ImageFilterView) LifecycleScopes.findChildViewById(id, root);
      if (adAppIconInvisible == null) {
        break missingId;
      }

      id = R.id.ad_body_invisible;
      TextView adBodyInvisible = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (adBodyInvisible == null) {
        break missingId;
      }

      id = R.id.ad_headline_invisible;
      TextView adHeadlineInvisible = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (adHeadlineInvisible == null) {
        break missingId;
      }

      id = R.id.ad_mark_invisible;
      TextView adMarkInvisible = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (adMarkInvisible == null) {
        break missingId;
      }

      id = R.id.ad_native_invisible;
      ConstraintLayout adNativeInvisible = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
      if (adNativeInvisible == null) {
        break missingId;
      }

      id = R.id.ad_open_invisible;
      TextView adOpenInvisible = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (adOpenInvisible == null) {
        break missingId;
      }

      id = R.id.circleindicator;
      AppCompatImageView circleIndicator = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.guide_content;
      TextView guideContent = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (guideContent == null) {
        break missingId;
      }

      id = R.id.guide_img;
      AppCompatImageView guideImg = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (guideImg == null) {
        break missingId;
      }

      id = R.id.guide_native_frame;
      FrameLayout guideNativeFrame = (FrameLayout) LifecycleScopes.findChildViewById(id, root);
      if (guideNativeFrame == null) {
        break missingId;
      }

      id = R.id.guide_next_btn;
      TextView guideNextBtn = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (guideNextBtn == null) {
        break missingId;
      }

      id = R.id.guide_title;
      TextView guideTitle = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (guideTitle == null) {
        break missingId;
      }

      id = R.id.la_scan_lottie;
      LottieAnimationView laScanLottie = (LottieAnimationView) LifecycleScopes.findChildViewById(id, root);
      if (laScanLottie == null) {
        break missingId;
      }

      id = R.id.native_invisible_layout;
      ConstraintLayout nativeInvisibleLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
      if (nativeInvisibleLayout == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Guideline topSpace = (Guideline) LifecycleScopes.findChildViewById(id, root);
      if (topSpace == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so a top element that is not a
      // ConstraintLayout fails with ClassCastException only after all id lookups have passed.
      return new ItemGuideBinding(guideNativeFrame, guideContent, guideNextBtn,
          guideTitle, circleIndicator, guideImg, (ConstraintLayout) root, topSpace, laScanLottie);
    }
    // Converts the failed id to its package:type/entry name and appends it to the text from
    // import__2.catch__3.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
