/*
 * Inflates the cleanup scanning layout and checks that its bottom space, toolbar, Lottie animation
 * and scanning text all exist before wrapping the root. Each lookup records its id in a shared
 * local before testing it, so a failed lookup leaves that id for the exception message. Only the
 * root ConstraintLayout is kept; the four children are verified but never stored.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.bramerel.hidden.gallery.R;

public final class ActivityCleanupSacnningBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityCleanupSacnningBinding(@NonNull ConstraintLayout rootView
      ) {
    this.rootView = rootView;
      }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCleanupSacnningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleanupSacnningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent but return the inflated view itself; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_cleanup_sacnning, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.bottomSpace;
      Space bottomSpace = LifecycleScopes.findChildViewById(id, root);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.home_cleanup_toolbar;
      MaterialToolbar homeCleanupToolbar = LifecycleScopes.findChildViewById(id, root);
      if (homeCleanupToolbar == null) {
        break missingId;
      }

      id = R.id.laScanLottie;
      LottieAnimationView laScanLottie = LifecycleScopes.findChildViewById(id, root);
      if (laScanLottie == null) {
        break missingId;
      }

      id = R.id.tvScanningText;
      TextView tvScanningText = LifecycleScopes.findChildViewById(id, root);
      if (tvScanningText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityCleanupSacnningBinding((ConstraintLayout) root
          );
    }
    // Example: if tvScanningText is absent, id still holds R.id.tvScanningText when the block
    // breaks, so that name is appended to the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[]{},
					new byte[]{}).concat(missingId));
  }
}
