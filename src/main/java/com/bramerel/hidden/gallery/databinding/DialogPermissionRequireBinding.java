/*
 * Binds the permission-required dialog layout, whose ids fall into screen_overlay_ and
 * usage_access_ groups, each with a layout, title, subtitle and images. inflate requires fourteen
 * child views in a fixed order. It keeps six of them next to the ConstraintLayout root: the close
 * button, go-to-setting button, overlay image and layout, usage-access layout and usage-access
 * subtitle image. The first missing view ends the search with a NullPointerException naming its
 * resource.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class DialogPermissionRequireBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView goToSetting;

  /**
   * screenOverlayImage and usageAccessSubtitleImage are the only image views kept. The two title
   * images are looked up but not stored.
   */
  @NonNull
  public final AppCompatImageView screenOverlayImage;

  /**
   * screenOverlayLayout and usageAccessLayout are inner ConstraintLayouts, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout screenOverlayLayout;

  @NonNull
  public final ConstraintLayout usageAccessLayout;

  @NonNull
  public final AppCompatImageView usageAccessSubtitleImage;

  /**
   * Parameter order must match the positional call at the end of inflate. Several parameters share
   * a type, so a swap would still compile and bind the wrong views.
   */
  public DialogPermissionRequireBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull TextView goToSetting,
      @NonNull AppCompatImageView screenOverlayImage,
      @NonNull ConstraintLayout screenOverlayLayout,
      @NonNull ConstraintLayout usageAccessLayout,
      @NonNull AppCompatImageView usageAccessSubtitleImage) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.goToSetting = goToSetting;
    this.screenOverlayImage = screenOverlayImage;
    this.screenOverlayLayout = screenOverlayLayout;
    this.usageAccessLayout = usageAccessLayout;
    this.usageAccessSubtitleImage = usageAccessSubtitleImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionRequireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionRequireBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's top view. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_permission_require, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each id assignment comes before its lookup, so breaking out leaves id on the view that was
    // not found.
    missingId: {
      id = R.id.close_button;
      AppCompatImageView closeButton = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.go_to_setting;
      TextView goToSetting = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (goToSetting == null) {
        break missingId;
      }

      // The permission_required and please_grant_permission TextViews, like each title and
      // subtitle, must be present but are dropped after this check.
      id = R.id.permission_required;
      TextView permissionRequired = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (permissionRequired == null) {
        break missingId;
      }

      id = R.id.please_grant_permission;
      TextView pleaseGrantPermission = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (pleaseGrantPermission == null) {
        break missingId;
      }

      id = R.id.screen_overlay_image;
      AppCompatImageView screenOverlayImage = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (screenOverlayImage == null) {
        break missingId;
      }

      id = R.id.screen_overlay_layout;
      ConstraintLayout screenOverlayLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
      if (screenOverlayLayout == null) {
        break missingId;
      }

      id = R.id.screen_overlay_subtitle;
      TextView screenOverlaySubtitle = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (screenOverlaySubtitle == null) {
        break missingId;
      }

      id = R.id.screen_overlay_title;
      TextView screenOverlayTitle = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (screenOverlayTitle == null) {
        break missingId;
      }

      id = R.id.screen_overlay_title_image;
      AppCompatImageView screenOverlayTitleImage = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (screenOverlayTitleImage == null) {
        break missingId;
      }

      id = R.id.usage_access_layout;
      ConstraintLayout usageAccessLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
      if (usageAccessLayout == null) {
        break missingId;
      }

      id = R.id.usage_access_subtitle;
      TextView usageAccessSubtitle = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (usageAccessSubtitle == null) {
        break missingId;
      }

      id = R.id.usage_access_subtitle_image;
      AppCompatImageView usageAccessSubtitleImage = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (usageAccessSubtitleImage == null) {
        break missingId;
      }

      id = R.id.usage_access_title;
      TextView usageAccessTitle = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (usageAccessTitle == null) {
        break missingId;
      }

      id = R.id.usage_access_title_image;
      AppCompatImageView usageAccessTitleImage = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (usageAccessTitleImage == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The root cast throws
      // ClassCastException if the top view is not a ConstraintLayout.
      return new DialogPermissionRequireBinding((ConstraintLayout) root, closeButton,
          goToSetting, screenOverlayImage, screenOverlayLayout, usageAccessLayout,
          usageAccessSubtitleImage);
    }
    // Example: if only usage_access_title_image is missing, the thirteen earlier lookups pass and
    // the message ends with that id's full resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
