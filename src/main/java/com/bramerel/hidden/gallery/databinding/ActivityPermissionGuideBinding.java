/*
 * Inflates the permission-guide layout and wraps its root view without looking up any children, so
 * the holder exposes only that root.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import com.bramerel.hidden.gallery.R;

public final class ActivityPermissionGuideBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityPermissionGuideBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; when asked, addView attaches it to the parent
    // afterwards.
    View root = inflater.inflate(R.layout.activity_permission_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      // No child id is involved, so the exception carries no resource name; its message is
      // whatever import__2.catch__3 returns.
      throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}));
    }

    // The cast requires the layout's root element to be a ConstraintLayout.
    return new ActivityPermissionGuideBinding((ConstraintLayout) root);
  }
}
