/*
 * Inflates the my-art activity layout and keeps its root plus six named children in final fields
 * for the caller. The three-argument inflate finds each child by id in a fixed order and throws at
 * the first one not found. When all are found, it hands the views to the constructor. The
 * one-argument overload delegates with no parent.
 */
package com.bramerel.hidden.gallery.databinding;

import app.util.LifecycleScopes;
import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.bramerel.hidden.gallery.R;

public final class ActivityMyArtBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final AppCompatImageView selectAllButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View tabLayoutBackground;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order differs from field order, so callers must follow this signature: the
   * background view comes first and the root fourth.
   */
  public ActivityMyArtBinding(@NonNull View tabLayoutBackground, @NonNull TextView deleteButton,
      @NonNull AppCompatImageView selectAllButton, @NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPager, @NonNull MaterialToolbar toolbar,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.selectAllButton = selectAllButton;
    this.tabLayout = tabLayout;
    this.tabLayoutBackground = tabLayoutBackground;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyArtBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when it is requested, addView below attaches the
    // root before any child is looked up.
    View root = inflater.inflate(R.layout.activity_my_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    // A failed lookup leaves id holding the id just tried and breaks out of the block, so the code
    // after it can name that id. The list layout must be found too, though it is not kept.
    missingId: {
      id = R.id.my_work_delete_button;
      TextView deleteButton = LifecycleScopes.findChildView(id, root);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.my_work_list_layout;
      ConstraintLayout myWorkListLayout = LifecycleScopes.findChildView(
          id, root);
      if (myWorkListLayout == null) {
        break missingId;
      }

      id = R.id.my_work_select_all;
      AppCompatImageView selectAllButton = LifecycleScopes.findChildView(
          id, root);
      if (selectAllButton == null) {
        break missingId;
      }

      id = R.id.my_work_tab_layout;
      TabLayout tabLayout = LifecycleScopes.findChildView(id, root);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.my_work_tab_layout_background;
      View tabLayoutBackground = LifecycleScopes.findChildView(id, root);
      if (tabLayoutBackground == null) {
        break missingId;
      }

      id = R.id.my_work_toolbar;
      MaterialToolbar toolbar = LifecycleScopes.findChildView(id, root);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.my_work_view_pager;
      ViewPager2 viewPager = LifecycleScopes.findChildView(id, root);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here.
      return new ActivityMyArtBinding(tabLayoutBackground, deleteButton, selectAllButton,
          (ConstraintLayout) root, viewPager, toolbar, tabLayout);
    }
    // getResourceName yields a package:type/entry name, so a missing toolbar reports text ending
    // in id/my_work_toolbar. That text is appended to the string from import__2.catch__3.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
