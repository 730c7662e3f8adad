/*
 * Inflates the dialog_lock_guide_bottom layout and keeps its root, close image, app list
 * RecyclerView, select-all button and continue button. The short inflate forwards to the full one
 * with no parent. The full one inflates, optionally attaches, and then looks up six children in
 * order, throwing a NullPointerException that names the first id not found. The description and
 * title texts must exist, yet they are only checked and not stored, so the binding exposes four
 * child views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

/**
 * Fields are final and fixed at construction, so one binding always refers to one inflated layout.
 */
public final class DialogLockGuideBottomBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final TextView selectAllButton;

  @NonNull
  public final TextView continueButton;

  /**
   * Assigns the four children and root as given; inflate is what ensures none of them is null.
   */
  public DialogLockGuideBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull RecyclerView appList,
      @NonNull TextView selectAllButton, @NonNull TextView continueButton) {
    this.rootView = rootView;
    this.close = close;
    this.appList = appList;
    this.selectAllButton = selectAllButton;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockGuideBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockGuideBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the dialog root is returned; when attaching is requested,
    // addView does it and needs a non-null parent.
    View rootView = inflater.inflate(R.layout.dialog_lock_guide_bottom, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view for the error path
    // below.
    missingId: {
      id = R.id.iv_lock_guide_bottom_close;
      AppCompatImageView close = (AppCompatImageView) LifecycleScopes.findChildViewById(id, rootView);
      if (close == null) {
        break missingId;
      }

      id = R.id.rv_lock_guide_bottom_app_list;
      RecyclerView appList = (RecyclerView) LifecycleScopes.findChildViewById(id, rootView);
      if (appList == null) {
        break missingId;
      }

      id = R.id.select_all_button;
      TextView selectAllButton = (TextView) LifecycleScopes.findChildViewById(id, rootView);
      if (selectAllButton == null) {
        break missingId;
      }

      id = R.id.tv_lock_guide_bottom_continue;
      TextView continueButton = (TextView) LifecycleScopes.findChildViewById(id, rootView);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.tv_lock_guide_bottom_description;
      // Required by the check, but neither this nor the title below is passed to the constructor.
      TextView description = (TextView) LifecycleScopes.findChildViewById(id, rootView);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_lock_guide_bottom_title;
      TextView title = (TextView) LifecycleScopes.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed; a root of another type throws
      // ClassCastException here, not the missing-view error.
      return new DialogLockGuideBottomBinding((ConstraintLayout) rootView, close, appList,
          selectAllButton, continueButton);
    }
    // Converts the failing id to its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
