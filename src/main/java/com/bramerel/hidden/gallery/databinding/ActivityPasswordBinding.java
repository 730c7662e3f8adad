/*
 * Inflates the password activity layout and keeps only its root, the line view and the native
 * frame, yet requires sixteen children to exist. The three-argument inflate checks them by id in a
 * fixed order and throws, naming the first id not found. Only when all are present does it build
 * the holder. The one-argument overload inflates with no parent and without attaching.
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

public final class ActivityPasswordBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final FrameLayout nativeFrame;

  public ActivityPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull View lineView,
      @NonNull FrameLayout nativeFrame) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.nativeFrame = nativeFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the inflated root itself, so the stored children sit in the tree under it.
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still shapes the
    // root's layout params. Attaching, when asked, is done by addView just below.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    // The checks run in this order, so when several children are missing only the first in the
    // list is reported; connectDotsLayout, for example, is reported before lineView. When the
    // block is left by break, id holds the one that failed.
    missingId: {
      id = R.id.connectDotsLayout;
      ConstraintLayout connectDotsLayout = LifecycleScopes.findChildView(id, root);
      if (connectDotsLayout == null) {
        break missingId;
      }

      id = R.id.connectFourDots;
      TextView connectFourDots = LifecycleScopes.findChildView(id, root);
      if (connectFourDots == null) {
        break missingId;
      }

      id = R.id.drawPattern;
      TextView drawPattern = LifecycleScopes.findChildView(id, root);
      if (drawPattern == null) {
        break missingId;
      }

      id = R.id.guideOne;
      TextView guideOne = LifecycleScopes.findChildView(id, root);
      if (guideOne == null) {
        break missingId;
      }

      id = R.id.guideTwo;
      TextView guideTwo = LifecycleScopes.findChildView(id, root);
      if (guideTwo == null) {
        break missingId;
      }

      id = R.id.indicator_dots;
      IndicatorDots indicatorDots = LifecycleScopes.findChildView(id, root);
      if (indicatorDots == null) {
        break missingId;
      }

      // lineView and native_frame are the only found views stored in fields; the other fourteen
      // lookups serve just to require those children.
      id = R.id.lineView;
      View lineView = LifecycleScopes.findChildView(id, root);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.lock_layout;
      ConstraintLayout lockLayout = LifecycleScopes.findChildView(id, root);
      if (lockLayout == null) {
        break missingId;
      }

      id = R.id.native_frame;
      FrameLayout nativeFrame = LifecycleScopes.findChildView(id, root);
      if (nativeFrame == null) {
        break missingId;
      }

      id = R.id.pattern_reset;
      TextView patternReset = LifecycleScopes.findChildView(id, root);
      if (patternReset == null) {
        break missingId;
      }

      id = R.id.pattern_view;
      PatternLockView patternView = LifecycleScopes.findChildView(id, root);
      if (patternView == null) {
        break missingId;
      }

      // pin_lock_view and pattern_view are both required, so this layout must contain the PIN view
      // and the pattern view at once.
      id = R.id.pin_lock_view;
      PinLockView pinLockView = LifecycleScopes.findChildView(id, root);
      if (pinLockView == null) {
        break missingId;
      }

      id = R.id.switchImage;
      AppCompatImageView switchImage = LifecycleScopes.findChildView(id, root);
      if (switchImage == null) {
        break missingId;
      }

      id = R.id.switchLayout;
      ConstraintLayout switchLayout = LifecycleScopes.findChildView(id, root);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.switchPasswordLayout;
      ConstraintLayout switchPasswordLayout = LifecycleScopes.findChildView(id, root);
      if (switchPasswordLayout == null) {
        break missingId;
      }

      id = R.id.switchText;
      TextView switchText = LifecycleScopes.findChildView(id, root);
      if (switchText == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast fails with a ClassCastException
      // unless the layout's root element is a ConstraintLayout.
      return new ActivityPasswordBinding((ConstraintLayout) root, lineView, nativeFrame);
    }
    // The id's package:type/entry resource name is appended to the string from import__2.catch__3
    // before the NullPointerException is thrown; when switchText is absent, for example, the name
    // ends in id/switchText.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
