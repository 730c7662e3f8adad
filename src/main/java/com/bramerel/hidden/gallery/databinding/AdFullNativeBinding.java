/*
 * Inflates a full-screen native ad layout and binds its views into one holder whose root is the
 * Google Mobile Ads NativeAdView. The long inflate checks ten ids in a labeled block, and each
 * lookup records its id first. The first null lookup breaks out, and the resource name of that id
 * goes into a thrown NullPointerException. Otherwise seven child views and the root reach the
 * constructor, and the short inflate delegates with no parent.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.bramerel.hidden.gallery.R;

public final class AdFullNativeBinding implements AdBinding {
  @NonNull
  public final NativeAdView root;

  @NonNull
  public final ImageFilterView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adOpen;

  @NonNull
  public final AppCompatImageView fullAdClose;

  @NonNull
  public final ConstraintLayout nativeLayout;

  /**
   * The constructor only stores references; because the root parameter is a NativeAdView, a layout
   * with another top-level element fails earlier, at the cast in inflate.
   */
  public AdFullNativeBinding(@NonNull NativeAdView root, @NonNull ImageFilterView adAppIcon,
      @NonNull TextView adBody, @NonNull TextView adHeadline, @NonNull MediaView adMedia,
      @NonNull TextView adOpen, @NonNull AppCompatImageView fullAdClose,
      @NonNull ConstraintLayout nativeLayout) {
    this.root = root;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adOpen = adOpen;
    this.fullAdClose = fullAdClose;
    this.nativeLayout = nativeLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static AdFullNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdFullNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply layout params, and the
    // explicit addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ad_full_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaving the block means a required child view is missing; id holds its resource id.
    int id;
    // For example, if ad_mark is missing, the three lookups before it succeed and id holds
    // R.id.ad_mark when control leaves the block, so the error names that resource.
    missingId: {
      id = R.id.ad_app_icon;
      ImageFilterView adAppIcon = (ImageFilterView) LifecycleScopes.findChildViewById(id, root);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_mark;
      TextView adMark = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (adMark == null) {
        break missingId;
      }

      id = R.id.ad_media;
      // A view of a class other than MediaView under this id throws ClassCastException rather than
      // breaking out.
      MediaView adMedia = (MediaView) LifecycleScopes.findChildViewById(id, root);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_native;
      ConstraintLayout adNative = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
      if (adNative == null) {
        break missingId;
      }

      id = R.id.ad_open;
      TextView adOpen = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (adOpen == null) {
        break missingId;
      }

      id = R.id.full_ad_close;
      AppCompatImageView fullAdClose = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (fullAdClose == null) {
        break missingId;
      }

      id = R.id.laScanLottie;
      // The Lottie view must be present and be of that class for inflate to finish, because a null
      // here breaks to the failure path.
      LottieAnimationView laScanLottie = (LottieAnimationView) LifecycleScopes.findChildViewById(id, root);
      if (laScanLottie == null) {
        break missingId;
      }

      id = R.id.native_layout;
      ConstraintLayout nativeLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
      if (nativeLayout == null) {
        break missingId;
      }

      // The NativeAdView cast makes the top-level element of ad_full_native a hard requirement, in
      // addition to the ten child ids checked above.
      return new AdFullNativeBinding((NativeAdView) root, adAppIcon, adBody, adHeadline,
          adMedia, adOpen, fullAdClose, nativeLayout);
    }
    // Runs only after a break and converts the recorded id into its resource name, which is
    // appended to the message of the thrown exception.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
