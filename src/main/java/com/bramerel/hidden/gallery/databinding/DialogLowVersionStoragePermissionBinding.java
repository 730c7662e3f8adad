/*
 * Builds a typed holder for the low-version storage permission dialog layout. inflate creates the
 * view tree, confirms that six child views exist in a fixed order, and keeps the root plus the
 * close and OK views as public fields. A missing view stops construction with a
 * NullPointerException naming that view's resource.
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

public final class DialogLowVersionStoragePermissionBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView okButton;

  public DialogLowVersionStoragePermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull TextView okButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLowVersionStoragePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLowVersionStoragePermissionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's own top view and attaching happens by
    // hand below. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_low_version_storage_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id is set before each lookup, so a null result breaks out with id naming the missing view.
    // Because lookups run in order, only the first missing one is reported.
    missingId: {
      id = R.id.backgroundView;
      // This view, and the content, icon and permissions_method views, are checked for presence
      // but not kept in the binding.
      ConstraintLayout backgroundView = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      AppCompatImageView closeButton = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_icon;
      AppCompatImageView dialogIcon = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView okButton = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.permissions_method;
      TextView permissionsMethod = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (permissionsMethod == null) {
        break missingId;
      }

      return new DialogLowVersionStoragePermissionBinding((ConstraintLayout) root, closeButton,
          okButton);
    }
    // Example: if R.id.dialog_ok is absent, id holds it here, and its full resource name is
    // appended to the prefix from import__2.catch__3.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
