/*
 * Binds the bottom notification-permission dialog layout. It checks that eleven child views exist,
 * in a fixed order, but keeps only the go-setting button, close button and notification layout
 * next to the ConstraintLayout root. The three-argument inflate does all the work; the
 * one-argument form calls it with a null parent and no attach. If any lookup returns null, the
 * remaining lookups are skipped and a NullPointerException with the missing view's resource name
 * is thrown.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class DialogNotificationPermissionBottomBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to R.id.dialog_button_go_setting. Field names here differ from the ids, so match them by
   * the lookups below.
   */
  @NonNull
  public final TextView goSettingButton;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Bound to R.id.dialog_notification_layout, a ConstraintLayout nested under the root, not the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout notificationLayout;

  public DialogNotificationPermissionBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goSettingButton, @NonNull AppCompatImageView closeButton,
      @NonNull ConstraintLayout notificationLayout) {
    this.rootView = rootView;
    this.goSettingButton = goSettingButton;
    this.closeButton = closeButton;
    this.notificationLayout = notificationLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationPermissionBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationPermissionBottomBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use it for the root's layout parameters, while false keeps
    // the view detached until the optional addView.
    View root = inflater.inflate(R.layout.dialog_notification_permission_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Before every lookup, id is overwritten with the id being searched. This is the only way the
    // code after the block learns which view was missing.
    missingId: {
      id = R.id.dialog_button_go_setting;
      TextView goSettingButton = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (goSettingButton == null) {
        break missingId;
      }

      id = R.id.dialog_close_button;
      AppCompatImageView closeButton = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (closeButton == null) {
        break missingId;
      }

      // From here on, views not passed to the constructor (content, icon layout, titles, title
      // icon parts and the switch) must exist but get no field.
      id = R.id.dialog_content;
      TextView dialogContent = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_icon_layout;
      ConstraintLayout dialogIconLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
      if (dialogIconLayout == null) {
        break missingId;
      }

      id = R.id.dialog_notification_layout;
      ConstraintLayout notificationLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_title_clean;
      TextView dialogTitleClean = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (dialogTitleClean == null) {
        break missingId;
      }

      id = R.id.dialog_title_icon;
      TextView dialogTitleIcon = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (dialogTitleIcon == null) {
        break missingId;
      }

      id = R.id.dialog_title_icon_arrow;
      AppCompatImageView dialogTitleIconArrow = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (dialogTitleIconArrow == null) {
        break missingId;
      }

      id = R.id.dialog_title_icon_image;
      ImageFilterView dialogTitleIconImage = (ImageFilterView) LifecycleScopes.findChildViewById(id, root);
      if (dialogTitleIconImage == null) {
        break missingId;
      }

      // Because of the SwitchCompat cast, a view with this id of another type throws
      // ClassCastException instead of reaching the null branch.
      id = R.id.notification_switch_button;
      SwitchCompat notificationSwitchButton = (SwitchCompat) LifecycleScopes.findChildViewById(id, root);
      if (notificationSwitchButton == null) {
        break missingId;
      }

      return new DialogNotificationPermissionBottomBinding((ConstraintLayout) root,
          goSettingButton, closeButton, notificationLayout);
    }
    // Example: if dialog_title_icon_arrow is missing, the eight lookups before it succeed, id
    // holds R.id.dialog_title_icon_arrow, and the two lookups after it never run.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
