/*
 * Inflates the vault screen layout and gathers its child views into one holder of final
 * references. Both inflate methods share one path: the short one passes a null parent with
 * attaching off, and the long one inflates, optionally attaches, then looks up each required id in
 * a fixed order inside a labeled block. If every lookup succeeds, the views go to the constructor,
 * which only stores them. The first lookup that returns null breaks out with its id, and the
 * failure path names that resource in a NullPointerException.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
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
import com.bramerel.hidden.gallery.views.FloatActionButton;

/**
 * The nested bottom-actions area is kept as its own ButtonVaultBinding built from that subtree,
 * not as a raw view, so its children are reached through that object.
 */
public final class ActivityVaultBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ButtonVaultBinding bottomActions;

  @NonNull
  public final AppCompatImageView changePassword;

  @NonNull
  public final AppCompatImageView selectAllImg;

  @NonNull
  public final LinearLayout vaultButton;

  @NonNull
  public final TextView vaultEmptyImport;

  @NonNull
  public final FloatActionButton vaultImport;

  @NonNull
  public final TabLayout vaultTabLayout;

  @NonNull
  public final View vaultTabLayoutBackground;

  @NonNull
  public final ViewPager2 vaultViewPager;

  @NonNull
  public final MaterialToolbar vaultViewerToolbar;

  @NonNull
  public final ConstraintLayout vaultWaring;

  /**
   * Each argument is stored as given with no checks; the non-null annotations are not enforced
   * here, so only inflate guarantees that every field came from the same inflated tree.
   */
  public ActivityVaultBinding(@NonNull ConstraintLayout root,
      @NonNull ButtonVaultBinding bottomActions, @NonNull AppCompatImageView changePassword,
      @NonNull AppCompatImageView selectAllImg, @NonNull LinearLayout vaultButton,
      @NonNull TextView vaultEmptyImport, @NonNull FloatActionButton vaultImport,
      @NonNull TabLayout vaultTabLayout, @NonNull View vaultTabLayoutBackground,
      @NonNull ViewPager2 vaultViewPager, @NonNull MaterialToolbar vaultViewerToolbar,
      @NonNull ConstraintLayout vaultWaring) {
    this.root = root;
    this.bottomActions = bottomActions;
    this.changePassword = changePassword;
    this.selectAllImg = selectAllImg;
    this.vaultButton = vaultButton;
    this.vaultEmptyImport = vaultEmptyImport;
    this.vaultImport = vaultImport;
    this.vaultTabLayout = vaultTabLayout;
    this.vaultTabLayoutBackground = vaultTabLayoutBackground;
    this.vaultViewPager = vaultViewPager;
    this.vaultViewerToolbar = vaultViewerToolbar;
    this.vaultWaring = vaultWaring;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // This is the same ConstraintLayout that inflate cast from the inflated top-level view, so its
    // type is fixed by the layout file.
    return root;
  }

  @NonNull
  public static ActivityVaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attaching off, the long form never reaches addView, and the inflated
    // root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while the addView below attaches it; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_vault, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaving the block means a required child view is missing; id holds its resource id.
    int id;
    // Each step writes id before its lookup, so after a break id names the view that was not
    // found: if change_password is absent, bottom_actions has already passed and id holds
    // R.id.change_password when control leaves the block.
    missingId: {
      id = R.id.bottom_actions;
      View bottomActions = LifecycleScopes.findChildViewById(id, root);
      if (bottomActions == null) {
        break missingId;
      }
      // Only this first child is wrapped in a nested binding, before any further lookup runs.
      ButtonVaultBinding binding_bottomActions = ButtonVaultBinding.bindViews(bottomActions);

      id = R.id.change_password;
      // A view of another type under this id throws ClassCastException here instead of reaching
      // the failure path; only a null result breaks out.
      AppCompatImageView changePassword = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.select_all_img;
      AppCompatImageView selectAllImg = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (selectAllImg == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = (Space) LifecycleScopes.findChildViewById(id, root);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.vault_button;
      LinearLayout vaultButton = (LinearLayout) LifecycleScopes.findChildViewById(id, root);
      if (vaultButton == null) {
        break missingId;
      }

      id = R.id.vault_empty;
      ConstraintLayout vaultEmpty = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
      if (vaultEmpty == null) {
        break missingId;
      }

      id = R.id.vault_empty_img;
      AppCompatImageView vaultEmptyImg = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (vaultEmptyImg == null) {
        break missingId;
      }

      id = R.id.vault_empty_import;
      TextView vaultEmptyImport = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (vaultEmptyImport == null) {
        break missingId;
      }

      id = R.id.vault_empty_text;
      TextView vaultEmptyText = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (vaultEmptyText == null) {
        break missingId;
      }

      id = R.id.vault_import;
      FloatActionButton vaultImport = (FloatActionButton) LifecycleScopes.findChildViewById(id, root);
      if (vaultImport == null) {
        break missingId;
      }

      id = R.id.vault_list_layout;
      ConstraintLayout vaultListLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
      if (vaultListLayout == null) {
        break missingId;
      }

      id = R.id.vault_tab_layout;
      TabLayout vaultTabLayout = (TabLayout) LifecycleScopes.findChildViewById(id, root);
      if (vaultTabLayout == null) {
        break missingId;
      }

      id = R.id.vault_tab_layout_background;
      View vaultTabLayoutBackground = LifecycleScopes.findChildViewById(id, root);
      if (vaultTabLayoutBackground == null) {
        break missingId;
      }

      id = R.id.vault_view_pager;
      ViewPager2 vaultViewPager = (ViewPager2) LifecycleScopes.findChildViewById(id, root);
      if (vaultViewPager == null) {
        break missingId;
      }

      id = R.id.vault_viewer_toolbar;
      MaterialToolbar vaultViewerToolbar = (MaterialToolbar) LifecycleScopes.findChildViewById(id, root);
      if (vaultViewerToolbar == null) {
        break missingId;
      }

      id = R.id.vault_waring;
      ConstraintLayout vaultWaring = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
      if (vaultWaring == null) {
        break missingId;
      }

      id = R.id.vault_waring_img;
      AppCompatImageView vaultWaringImg = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (vaultWaringImg == null) {
        break missingId;
      }

      id = R.id.vault_waring_text;
      TextView vaultWaringText = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (vaultWaringText == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root cast requires the
      // layout's top-level element to be a ConstraintLayout.
      return new ActivityVaultBinding((ConstraintLayout) root, binding_bottomActions,
          changePassword, selectAllImg, vaultButton, vaultEmptyImport, vaultImport, vaultTabLayout,
          vaultTabLayoutBackground, vaultViewPager, vaultViewerToolbar, vaultWaring);
    }
    // Runs only after a break and turns the recorded integer id into its resource name, so the
    // error identifies the missing view.
    String missingId = root.getResources().getResourceName(id);
    // The message is the helper's result with the resource name appended; throwing here means no
    // partly filled binding is ever returned.
    throw new NullPointerException(import__2.catch__3(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
