/*
 * Inflates activity_lock_finish and keeps the clean and edit action layouts, the text, the toolbar
 * and a native frame as fields. inflate attaches the root if asked, then checks ids in order
 * inside a labeled block. It returns a binding only when every lookup finds its view. Otherwise it
 * throws a NullPointerException carrying the resource name of the first id missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import com.google.android.material.appbar.MaterialToolbar;
import com.bramerel.hidden.gallery.R;
import app.util.LifecycleScopes;

/**
 * getRoot from AdBinding returns rootView, and the public final fields are read directly by
 * callers.
 */
public final class ActivityLockFinishBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout lockFinishCleanLayout;

  @NonNull
  public final ConstraintLayout lockFinishEditLayout;

  @NonNull
  public final TextView lockFinishText;

  @NonNull
  public final MaterialToolbar lockFinishToolbar;

  @NonNull
  public final FrameLayout nativeFrame;

  /**
   * Stores the references as given and checks none of them; inflate passes only views it has
   * found.
   */
  public ActivityLockFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lockFinishCleanLayout,
      @NonNull ConstraintLayout lockFinishEditLayout, @NonNull TextView lockFinishText,
      @NonNull MaterialToolbar lockFinishToolbar, @NonNull FrameLayout nativeFrame) {
    this.rootView = rootView;
    this.lockFinishCleanLayout = lockFinishCleanLayout;
    this.lockFinishEditLayout = lockFinishEditLayout;
    this.lockFinishText = lockFinishText;
    this.lockFinishToolbar = lockFinishToolbar;
    this.nativeFrame = nativeFrame;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lock_finish, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // For both the clean and the edit action, the image and the text must exist alongside the
      // layout, but only the layout becomes a field.
      id = R.id.lock_finish_clean_image;
      AppCompatImageView lockFinishCleanImage = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (lockFinishCleanImage == null) {
        break missingId;
      }

      id = R.id.lock_finish_clean_layout;
      ConstraintLayout lockFinishCleanLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
      if (lockFinishCleanLayout == null) {
        break missingId;
      }

      id = R.id.lock_finish_clean_text;
      TextView lockFinishCleanText = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (lockFinishCleanText == null) {
        break missingId;
      }

      id = R.id.lock_finish_edit_image;
      AppCompatImageView lockFinishEditImage = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (lockFinishEditImage == null) {
        break missingId;
      }

      id = R.id.lock_finish_edit_layout;
      ConstraintLayout lockFinishEditLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
      if (lockFinishEditLayout == null) {
        break missingId;
      }

      id = R.id.lock_finish_edit_text;
      TextView lockFinishEditText = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (lockFinishEditText == null) {
        break missingId;
      }

      // lock_finish_image is only checked for presence, while lock_finish_text is kept.
      id = R.id.lock_finish_image;
      AppCompatImageView lockFinishImage = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (lockFinishImage == null) {
        break missingId;
      }

      id = R.id.lock_finish_text;
      TextView lockFinishText = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (lockFinishText == null) {
        break missingId;
      }

      id = R.id.lock_finish_toolbar;
      MaterialToolbar lockFinishToolbar = (MaterialToolbar) LifecycleScopes.findChildViewById(id, root);
      if (lockFinishToolbar == null) {
        break missingId;
      }

      // native_frame is the last lookup. If it alone is absent, all nine earlier checks pass, and
      // id still holds R.id.native_frame when the block breaks.
      id = R.id.native_frame;
      FrameLayout nativeFrame = (FrameLayout) LifecycleScopes.findChildViewById(id, root);
      if (nativeFrame == null) {
        break missingId;
      }

      // root is cast to ConstraintLayout here, after all lookups, so the layout's root element
      // must be that type.
      return new ActivityLockFinishBinding((ConstraintLayout) root, lockFinishCleanLayout,
          lockFinishEditLayout, lockFinishText, lockFinishToolbar, nativeFrame);
    }
    // Converts the failing id to its resource name, which concat appends to the result of
    // import__2.catch__3 for the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
