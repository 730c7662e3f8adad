/*
 * Inflates the pattern-lock activity layout and keeps its root and six children for the caller,
 * among them the pattern view, the PIN view and its indicator dots. Eight children are looked up
 * by id in a fixed order. The first one not found ends the search and is reported by resource name
 * in a thrown NullPointerException. Otherwise the found views go to the constructor.
 */
package com.bramerel.hidden.gallery.databinding;

import app.util.LifecycleScopes;
import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;
import com.bramerel.hidden.gallery.lock.pattern.PatternLockView;
import com.bramerel.hidden.gallery.views.pinlockview.IndicatorDots;
import com.bramerel.hidden.gallery.views.pinlockview.PinLockView;

public final class ActivityPatternLockBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final TextView patternLockTitle;

  @NonNull
  public final PatternLockView patternLockView;

  @NonNull
  public final FrameLayout patternNativeFrame;

  @NonNull
  public final IndicatorDots pinLockIndicatorDots;

  @NonNull
  public final PinLockView pinLockView;

  /**
   * In this signature the native frame comes first and the root fourth, unlike the field order, so
   * arguments must be matched by position.
   */
  public ActivityPatternLockBinding(@NonNull FrameLayout patternNativeFrame,
      @NonNull TextView patternLockTitle, @NonNull AppCompatImageView appIcon,
      @NonNull ConstraintLayout rootView, @NonNull PatternLockView patternLockView,
      @NonNull IndicatorDots pinLockIndicatorDots, @NonNull PinLockView pinLockView) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.patternLockTitle = patternLockTitle;
    this.patternLockView = patternLockView;
    this.patternNativeFrame = patternNativeFrame;
    this.pinLockIndicatorDots = pinLockIndicatorDots;
    this.pinLockView = pinLockView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatternLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatternLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent, if given, supply layout params. Attaching
    // happens only through addView below, before the lookups begin.
    View root = inflater.inflate(R.layout.activity_pattern_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    // Each break leaves id set to the id of the view that was just not found; reaching the return
    // means all eight were found.
    missingId: {
      id = R.id.app_icon;
      AppCompatImageView appIcon = LifecycleScopes.findChildView(id, root);
      if (appIcon == null) {
        break missingId;
      }

      // The layout and toolbar containers must exist too, but neither is passed to the
      // constructor.
      id = R.id.pattern_lock_layout;
      ConstraintLayout patternLockLayout = LifecycleScopes.findChildView(id, root);
      if (patternLockLayout == null) {
        break missingId;
      }

      id = R.id.patternLockTitle;
      TextView patternLockTitle = LifecycleScopes.findChildView(id, root);
      if (patternLockTitle == null) {
        break missingId;
      }

      id = R.id.patternLockToolBar;
      ConstraintLayout patternLockToolBar = LifecycleScopes.findChildView(id, root);
      if (patternLockToolBar == null) {
        break missingId;
      }

      id = R.id.pattern_lock_view;
      PatternLockView patternLockView = LifecycleScopes.findChildView(id, root);
      if (patternLockView == null) {
        break missingId;
      }

      id = R.id.pattern_native_frame;
      FrameLayout patternNativeFrame = LifecycleScopes.findChildView(id, root);
      if (patternNativeFrame == null) {
        break missingId;
      }

      id = R.id.pin_lock_indicator_dots;
      IndicatorDots pinLockIndicatorDots = LifecycleScopes.findChildView(id, root);
      if (pinLockIndicatorDots == null) {
        break missingId;
      }

      id = R.id.pin_lock_view;
      PinLockView pinLockView = LifecycleScopes.findChildView(id, root);
      if (pinLockView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown instead of the missing-id error.
      return new ActivityPatternLockBinding(patternNativeFrame, patternLockTitle, appIcon,
          (ConstraintLayout) root, patternLockView, pinLockIndicatorDots, pinLockView);
    }
    // For a missing app icon, id is R.id.app_icon and getResourceName gives a name ending in
    // id/app_icon, which is appended to the import__2.catch__3 string.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
