/*
 * Wraps a slides_base_header_view tree in an AdBinding that keeps the root ConstraintLayout and
 * the icBack child. Inflation and checking are split: inflate creates the view and optionally
 * attaches it, then hands it to bind. bind checks ten child ids in a fixed order, so it can also
 * wrap a header view created some other way. Either way, a missing child ends in an exception
 * naming its id.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class SlidesBaseHeaderViewBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a plain View, so callers must cast it themselves before using any widget-specific API.
   */
  @NonNull
  public final View icBack;

  public SlidesBaseHeaderViewBinding(@NonNull ConstraintLayout rootView, @NonNull View icBack) {
    this.rootView = rootView;
    this.icBack = icBack;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidesBaseHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidesBaseHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slides_base_header_view, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null this throws before bind runs.
      parent.addView(root);
    }
    // Delegates so that freshly inflated views and views passed in directly go through the same
    // presence checks.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all ten ids; nine are only checked, and icBack
   * alone is stored.
   */
  @NonNull
  public static SlidesBaseHeaderViewBinding bind(@NonNull View rootView) {
    // The last assigned id survives the break; if icClearSearch is absent, down_image and icBack
    // have passed and id is R.id.icClearSearch.
    int id;
    // Every required child must exist; the first missing id is reported below.
    missingId: {
      id = R.id.down_image;
      ImageView downImage = (ImageView) LifecycleScopes.findChildViewById(id, rootView);
      if (downImage == null) {
        break missingId;
      }

      id = R.id.icBack;
      View icBack = LifecycleScopes.findChildViewById(id, rootView);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.icClearSearch;
      AppCompatImageView icClearSearch = (AppCompatImageView) LifecycleScopes.findChildViewById(id, rootView);
      if (icClearSearch == null) {
        break missingId;
      }

      id = R.id.imageView_google_pay;
      ImageView imageViewGooglePay = (ImageView) LifecycleScopes.findChildViewById(id, rootView);
      if (imageViewGooglePay == null) {
        break missingId;
      }

      id = R.id.img_icBack;
      ImageView imgIcBack = (ImageView) LifecycleScopes.findChildViewById(id, rootView);
      if (imgIcBack == null) {
        break missingId;
      }

      id = R.id.inputSearchEditText;
      AppCompatEditText inputSearchEditText = (AppCompatEditText) LifecycleScopes.findChildViewById(id, rootView);
      if (inputSearchEditText == null) {
        break missingId;
      }

      id = R.id.rightButton;
      AppCompatImageView rightButton = (AppCompatImageView) LifecycleScopes.findChildViewById(id, rootView);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      AppCompatTextView screenTitle = (AppCompatTextView) LifecycleScopes.findChildViewById(id, rootView);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.selectFolder;
      LinearLayout selectFolder = (LinearLayout) LifecycleScopes.findChildViewById(id, rootView);
      if (selectFolder == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      TextView tvFolderName = (TextView) LifecycleScopes.findChildViewById(id, rootView);
      if (tvFolderName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout.
      return new SlidesBaseHeaderViewBinding((ConstraintLayout) rootView, icBack);
    }
    // getResourceName gives the package:type/entry name of the failing id, appended to the
    // import__2.catch__3 text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[] {},
        new byte[] {}).concat(missingId));
  }
}
