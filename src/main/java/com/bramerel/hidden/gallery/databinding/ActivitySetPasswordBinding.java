/*
 * Inflates the activity_set_password layout and gives callers typed, final references to its child
 * views in one object. The three-argument inflate is the only place in this class where a binding
 * is built: it inflates, optionally attaches to a parent, then looks up required children by id in
 * a fixed order. Only after all of them are found does it build the binding from the subset it
 * keeps. The first missing child ends the lookups and is reported by resource name in a
 * NullPointerException, so no field of a returned binding is null.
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
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bramerel.hidden.gallery.R;
import com.bramerel.hidden.gallery.lock.pattern.PatternLockView;
import com.bramerel.hidden.gallery.views.pinlockview.IndicatorDots;
import com.bramerel.hidden.gallery.views.pinlockview.PinLockView;

/**
 * Holder of final view references fixed at construction, with no other state; getRoot meets the
 * AdBinding contract.
 */
public final class ActivitySetPasswordBinding implements AdBinding {
  /**
   * Top view of the inflated layout; inflate casts it to ConstraintLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView connectFourDots;

  @NonNull
  public final TextView drawPattern;

  @NonNull
  public final TextView guideOne;

  @NonNull
  public final TextView guideTwo;

  @NonNull
  public final ImageFilterView imageFilterView;

  @NonNull
  public final IndicatorDots indicatorDots;

  /**
   * Typed only as View, so callers get no subclass methods on it without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final FrameLayout nativeFrame;

  @NonNull
  public final TextView patternReset;

  /**
   * Both the pattern view and the pin view are exposed together; nothing here chooses or hides
   * either one.
   */
  @NonNull
  public final PatternLockView patternView;

  @NonNull
  public final PinLockView pinLockView;

  @NonNull
  public final ConstraintLayout setPasswordGuide;

  @NonNull
  public final ConstraintLayout switchLayout;

  @NonNull
  public final ConstraintLayout switchPasswordLayout;

  @NonNull
  public final MaterialToolbar vaultViewerToolbar;

  /**
   * Stores each argument as given without checks; the non-null guarantee comes from inflate having
   * found every view before calling it.
   */
  public ActivitySetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView connectFourDots, @NonNull TextView drawPattern, @NonNull TextView guideOne,
      @NonNull TextView guideTwo, @NonNull ImageFilterView imageFilterView,
      @NonNull IndicatorDots indicatorDots, @NonNull View lineView,
      @NonNull FrameLayout nativeFrame, @NonNull TextView patternReset,
      @NonNull PatternLockView patternView, @NonNull PinLockView pinLockView,
      @NonNull ConstraintLayout setPasswordGuide, @NonNull ConstraintLayout switchLayout,
      @NonNull ConstraintLayout switchPasswordLayout,
      @NonNull MaterialToolbar vaultViewerToolbar) {
    this.rootView = rootView;
    this.connectFourDots = connectFourDots;
    this.drawPattern = drawPattern;
    this.guideOne = guideOne;
    this.guideTwo = guideTwo;
    this.imageFilterView = imageFilterView;
    this.indicatorDots = indicatorDots;
    this.lineView = lineView;
    this.nativeFrame = nativeFrame;
    this.patternReset = patternReset;
    this.patternView = patternView;
    this.pinLockView = pinLockView;
    this.setPasswordGuide = setPasswordGuide;
    this.switchLayout = switchLayout;
    this.switchPasswordLayout = switchPasswordLayout;
    this.vaultViewerToolbar = vaultViewerToolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the root is neither attached nor given
   * layout params from a parent.
   */
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false, because attaching calls
   * parent.addView.
   */
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the layout's own
    // root, which the cast below relies on; parent then only supplies layout params.
    View rootView = inflater.inflate(R.layout.activity_set_password, parent, false);
    // Attaching comes before the child checks, so on failure the root has already been added to
    // parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every child view must be present; otherwise the id of the first missing one is reported.
    int id;
    // Labeled block: each failed lookup breaks past the return to the error code after the block,
    // which runs only on failure.
    missingId: {
      // connectDotsLayout is required but not kept, as are lockLayout, setPasswordGuideLayout,
      // shimmerViewContainer, switchImage and switchText; each is looked up only for the null
      // check.
      id = R.id.connectDotsLayout;
      ConstraintLayout connectDotsLayout = LifecycleScopes.findChildView(id, rootView);
      if (connectDotsLayout == null) {
        break missingId;
      }

      id = R.id.connectFourDots;
      TextView connectFourDots = LifecycleScopes.findChildView(id, rootView);
      if (connectFourDots == null) {
        break missingId;
      }

      id = R.id.drawPattern;
      TextView drawPattern = LifecycleScopes.findChildView(id, rootView);
      if (drawPattern == null) {
        break missingId;
      }

      id = R.id.guideOne;
      TextView guideOne = LifecycleScopes.findChildView(id, rootView);
      if (guideOne == null) {
        break missingId;
      }

      id = R.id.guideTwo;
      TextView guideTwo = LifecycleScopes.findChildView(id, rootView);
      if (guideTwo == null) {
        break missingId;
      }

      id = R.id.image_filter_view;
      ImageFilterView imageFilterView = LifecycleScopes.findChildView(id, rootView);
      if (imageFilterView == null) {
        break missingId;
      }

      id = R.id.indicator_dots;
      IndicatorDots indicatorDots = LifecycleScopes.findChildView(id, rootView);
      if (indicatorDots == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = LifecycleScopes.findChildView(id, rootView);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.lock_layout;
      ConstraintLayout lockLayout = LifecycleScopes.findChildView(id, rootView);
      if (lockLayout == null) {
        break missingId;
      }

      id = R.id.native_frame;
      FrameLayout nativeFrame = LifecycleScopes.findChildView(id, rootView);
      if (nativeFrame == null) {
        break missingId;
      }

      id = R.id.pattern_reset;
      TextView patternReset = LifecycleScopes.findChildView(id, rootView);
      if (patternReset == null) {
        break missingId;
      }

      id = R.id.pattern_view;
      PatternLockView patternView = LifecycleScopes.findChildView(id, rootView);
      if (patternView == null) {
        break missingId;
      }

      id = R.id.pin_lock_view;
      PinLockView pinLockView = LifecycleScopes.findChildView(id, rootView);
      if (pinLockView == null) {
        break missingId;
      }

      id = R.id.set_password_guide;
      ConstraintLayout setPasswordGuide = LifecycleScopes.findChildView(id, rootView);
      if (setPasswordGuide == null) {
        break missingId;
      }

      id = R.id.set_password_guide_layout;
      ConstraintLayout setPasswordGuideLayout = LifecycleScopes.findChildView(id, rootView);
      if (setPasswordGuideLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = LifecycleScopes.findChildView(id, rootView);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.switchImage;
      AppCompatImageView switchImage = LifecycleScopes.findChildView(id, rootView);
      if (switchImage == null) {
        break missingId;
      }

      id = R.id.switchLayout;
      ConstraintLayout switchLayout = LifecycleScopes.findChildView(id, rootView);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.switchPasswordLayout;
      ConstraintLayout switchPasswordLayout = LifecycleScopes.findChildView(id, rootView);
      if (switchPasswordLayout == null) {
        break missingId;
      }

      id = R.id.switchText;
      TextView switchText = LifecycleScopes.findChildView(id, rootView);
      if (switchText == null) {
        break missingId;
      }

      id = R.id.vault_viewer_toolbar;
      MaterialToolbar vaultViewerToolbar = LifecycleScopes.findChildView(id, rootView);
      if (vaultViewerToolbar == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivitySetPasswordBinding((ConstraintLayout) rootView, connectFourDots,
          drawPattern, guideOne, guideTwo, imageFilterView, indicatorDots, lineView, nativeFrame,
          patternReset, patternView, pinLockView, setPasswordGuide, switchLayout,
          switchPasswordLayout, vaultViewerToolbar);
    }
    // Example: with connectDotsLayout and connectFourDots found but drawPattern absent, id is
    // R.id.drawPattern at the break, later views such as pin_lock_view are never looked up, and
    // the name has the form package:id/drawPattern.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string returned by import__2.catch__3 for two empty byte arrays followed
    // by that resource name.
    throw new NullPointerException(import__2.catch__3(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
