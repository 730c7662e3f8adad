/*
 * Binds the swipe guide layout and exposes the root, the delete button, and the delete and keep
 * button views. inflate looks up eleven ids in a fixed order. The keep and open-trash buttons, the
 * count and text views, the toolbar, the trash layout and viewPager must be present, though the
 * instance keeps none of them. The first missing id aborts inflate with a NullPointerException
 * naming it.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.google.android.material.appbar.MaterialToolbar;
import com.bramerel.hidden.gallery.R;

public final class ActivitySwipeGuideBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView deleteButton;

  @NonNull
  public final View deleteButtonView;

  @NonNull
  public final View keepButtonView;

  /**
   * Stores the three views and the root without checks; inflate supplies them only once all eleven
   * lookups have passed.
   */
  public ActivitySwipeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView deleteButton, @NonNull View deleteButtonView,
      @NonNull View keepButtonView) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.deleteButtonView = deleteButtonView;
    this.keepButtonView = keepButtonView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwipeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwipeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed to the inflater is not attached to by it; attaching happens only through
    // addView below, which needs parent to be non-null.
    View rootView = inflater.inflate(R.layout.activity_swipe_guide, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Set before each lookup, so on a break it holds the id that came back null.
    int id;
    // Each required view is looked up in turn; a missing one breaks out with its id.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = (ConstraintLayout) LifecycleScopes.findView(id, rootView);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.delete_button;
      AppCompatTextView deleteButton = (AppCompatTextView) LifecycleScopes.findView(id, rootView);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.delete_button_view;
      // Fetched as a plain View with no cast, so any view type carrying this id passes the check.
      View deleteButtonView = LifecycleScopes.findView(id, rootView);
      if (deleteButtonView == null) {
        break missingId;
      }

      id = R.id.keep_button;
      AppCompatTextView keepButton = (AppCompatTextView) LifecycleScopes.findView(id, rootView);
      if (keepButton == null) {
        break missingId;
      }

      id = R.id.keep_button_view;
      View keepButtonView = LifecycleScopes.findView(id, rootView);
      if (keepButtonView == null) {
        break missingId;
      }

      id = R.id.open_trash_button;
      AppCompatTextView openTrashButton = (AppCompatTextView) LifecycleScopes.findView(id, rootView);
      if (openTrashButton == null) {
        break missingId;
      }

      id = R.id.swipe_guide_delete_count;
      TextView swipeGuideDeleteCount = (TextView) LifecycleScopes.findView(id, rootView);
      if (swipeGuideDeleteCount == null) {
        break missingId;
      }

      id = R.id.swipe_guide_delete_text;
      TextView swipeGuideDeleteText = (TextView) LifecycleScopes.findView(id, rootView);
      if (swipeGuideDeleteText == null) {
        break missingId;
      }

      id = R.id.swipe_toolbar;
      MaterialToolbar swipeToolbar = (MaterialToolbar) LifecycleScopes.findView(id, rootView);
      if (swipeToolbar == null) {
        break missingId;
      }

      id = R.id.trash_layout;
      ConstraintLayout trashLayout = (ConstraintLayout) LifecycleScopes.findView(id, rootView);
      if (trashLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // This layout uses the id viewPager; the cast throws ClassCastException if that view is not
      // a ViewPager2.
      ViewPager2 viewPager = (ViewPager2) LifecycleScopes.findView(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when no lookup returned null.
      return new ActivitySwipeGuideBinding((ConstraintLayout) rootView, deleteButton,
          deleteButtonView, keepButtonView);
    }
    // Looks up the full name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Appends the name to the string returned by import__2.catch__3; throwing here means the
    // caller never receives a binding for a layout with a missing view.
    throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
