/*
 * Binds the main swipe layout and exposes the root, the delete, keep and open-trash buttons, the
 * recover image, the delete count text, the toolbar and the pager. inflate checks ten ids in a
 * fixed order. bottom_layout, swipe_guide_delete_text and trash_layout must exist as well, though
 * they are not kept. On the first missing id, inflate throws a NullPointerException carrying that
 * id's resource name and returns nothing.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.google.android.material.appbar.MaterialToolbar;
import com.bramerel.hidden.gallery.R;

/**
 * Implements AdBinding, so getRoot is the shared way to reach the inflated tree. Every field is
 * final and set only in the constructor.
 */
public final class ActivitySwipeMainBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView deleteButton;

  @NonNull
  public final AppCompatImageView imageViewSwipeRecover;

  @NonNull
  public final AppCompatTextView keepButton;

  @NonNull
  public final AppCompatTextView openTrashButton;

  @NonNull
  public final TextView swipeGuideDeleteCount;

  @NonNull
  public final MaterialToolbar swipeToolbar;

  /**
   * Found under the id view_pager; the swipe guide layout uses viewPager instead, so code shared
   * between the two must not assume one id.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Copies the given views into the fields without checking them; inflate passes values only after
   * every lookup succeeded.
   */
  public ActivitySwipeMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView deleteButton, @NonNull AppCompatImageView imageViewSwipeRecover,
      @NonNull AppCompatTextView keepButton, @NonNull AppCompatTextView openTrashButton,
      @NonNull TextView swipeGuideDeleteCount, @NonNull MaterialToolbar swipeToolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.imageViewSwipeRecover = imageViewSwipeRecover;
    this.keepButton = keepButton;
    this.openTrashButton = openTrashButton;
    this.swipeGuideDeleteCount = swipeGuideDeleteCount;
    this.swipeToolbar = swipeToolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwipeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwipeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView does it, and a null parent
    // then throws NullPointerException.
    View rootView = inflater.inflate(R.layout.activity_swipe_main, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Holds the id of the current lookup. After a break, it is the first id that was missing.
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

      id = R.id.image_view_swipe_recover;
      AppCompatImageView imageViewSwipeRecover = (AppCompatImageView) LifecycleScopes.findView(id, rootView);
      if (imageViewSwipeRecover == null) {
        break missingId;
      }

      id = R.id.keep_button;
      AppCompatTextView keepButton = (AppCompatTextView) LifecycleScopes.findView(id, rootView);
      if (keepButton == null) {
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

      // Last lookup. If everything before it succeeded but view_pager is absent, the error names
      // view_pager.
      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) LifecycleScopes.findView(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root is cast to ConstraintLayout
      // here.
      return new ActivitySwipeMainBinding((ConstraintLayout) rootView, deleteButton,
          imageViewSwipeRecover, keepButton, openTrashButton, swipeGuideDeleteCount, swipeToolbar,
          viewPager);
    }
    // Reached only through a break; turns the failing id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the import__2.catch__3 result followed by that name, so the log
    // shows which view the layout lacked.
    throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
