/*
 * Inflates activity_layout_set_wallpaper and keeps the crop view, its two bottom image controls
 * and the toolbar as fields. inflate attaches the root if asked, then checks ids in order inside a
 * labeled block. The first id that is absent breaks out to a NullPointerException naming it.
 * Unlike its siblings here, it casts the root to ConstraintLayout partway through the lookups
 * instead of at the return.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import com.google.android.material.appbar.MaterialToolbar;
import com.bramerel.hidden.gallery.R;
import com.bramerel.hidden.gallery.views.imageCrop.CropImageView;
import app.util.LifecycleScopes;

public final class ActivityLayoutSetWallpaperBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bottomSetWallpaperAspectRatio;

  @NonNull
  public final AppCompatImageView bottomSetWallpaperRotate;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final MaterialToolbar setWallpaperToolbar;

  public ActivityLayoutSetWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bottomSetWallpaperAspectRatio,
      @NonNull AppCompatImageView bottomSetWallpaperRotate, @NonNull CropImageView cropImageView,
      @NonNull MaterialToolbar setWallpaperToolbar) {
    this.rootView = rootView;
    this.bottomSetWallpaperAspectRatio = bottomSetWallpaperAspectRatio;
    this.bottomSetWallpaperRotate = bottomSetWallpaperRotate;
    this.cropImageView = cropImageView;
    this.setWallpaperToolbar = setWallpaperToolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutSetWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutSetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_layout_set_wallpaper, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. This
    // runs before any lookup, so the root stays attached even if inflate later throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The holder and the actions wrapper must exist but are not kept; if either is missing, the
      // block breaks with that view's own id.
      id = R.id.activity_set_wallpaper_holder;
      RelativeLayout activitySetWallpaperHolder = (RelativeLayout) LifecycleScopes.findChildViewById(id, root);
      if (activitySetWallpaperHolder == null) {
        break missingId;
      }

      id = R.id.bottom_set_wallpaper_actions_wrapper;
      ConstraintLayout bottomSetWallpaperActionsWrapper = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
      if (bottomSetWallpaperActionsWrapper == null) {
        break missingId;
      }

      id = R.id.bottom_set_wallpaper_aspect_ratio;
      AppCompatImageView bottomSetWallpaperAspectRatio = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (bottomSetWallpaperAspectRatio == null) {
        break missingId;
      }

      id = R.id.bottom_set_wallpaper_rotate;
      AppCompatImageView bottomSetWallpaperRotate = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (bottomSetWallpaperRotate == null) {
        break missingId;
      }

      id = R.id.crop_image_view;
      CropImageView cropImageView = (CropImageView) LifecycleScopes.findChildViewById(id, root);
      if (cropImageView == null) {
        break missingId;
      }

      // The cast sits between the crop lookup and the toolbar lookup. With a root that is not a
      // ConstraintLayout, a ClassCastException is thrown before the toolbar is checked, even if
      // the toolbar is also absent.
      ConstraintLayout view = (ConstraintLayout) root;

      id = R.id.set_wallpaper_toolbar;
      MaterialToolbar setWallpaperToolbar = (MaterialToolbar) LifecycleScopes.findChildViewById(id, root);
      if (setWallpaperToolbar == null) {
        break missingId;
      }

      // Uses the root cast earlier; the constructor stores the references without checking them.
      return new ActivityLayoutSetWallpaperBinding(view,
          bottomSetWallpaperAspectRatio, bottomSetWallpaperRotate, cropImageView,
          setWallpaperToolbar);
    }
    // Turns the id left by the break into its resource name, which concat appends to the result of
    // import__2.catch__3 to form the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
