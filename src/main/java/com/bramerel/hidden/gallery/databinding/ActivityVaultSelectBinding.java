/*
 * Inflates the vault picker layout and binds six child views plus the root into final fields. The
 * long inflate resolves each id in order inside a labeled block. It either builds the holder or,
 * at the first null lookup, reports the missing resource by name through a NullPointerException.
 * The short inflate makes the same call with no parent and no attaching.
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
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.bramerel.hidden.gallery.R;

public final class ActivityVaultSelectBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView selectAllImg;

  @NonNull
  public final TextView vaultSelectImport;

  @NonNull
  public final TabLayout vaultSelectTabLayout;

  @NonNull
  public final View vaultSelectTabLayoutBackground;

  @NonNull
  public final MaterialToolbar vaultSelectToolbar;

  @NonNull
  public final ViewPager2 vaultSelectViewPager;

  /**
   * The parameter order differs from the field order, with the root fourth, and the call at the
   * end of inflate follows this order; because the first parameter accepts any View, a misplaced
   * argument there would still compile.
   */
  public ActivityVaultSelectBinding(@NonNull View vaultSelectTabLayoutBackground,
      @NonNull TextView vaultSelectImport, @NonNull AppCompatImageView selectAllImg,
      @NonNull ConstraintLayout root, @NonNull ViewPager2 vaultSelectViewPager,
      @NonNull MaterialToolbar vaultSelectToolbar, @NonNull TabLayout vaultSelectTabLayout) {
    this.root = root;
    this.selectAllImg = selectAllImg;
    this.vaultSelectImport = vaultSelectImport;
    this.vaultSelectTabLayout = vaultSelectTabLayout;
    this.vaultSelectTabLayoutBackground = vaultSelectTabLayoutBackground;
    this.vaultSelectToolbar = vaultSelectToolbar;
    this.vaultSelectViewPager = vaultSelectViewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVaultSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaultSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and the addView below attaches
    // the view; attaching with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_vault_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaving the block means a required child view is missing; id holds its resource id.
    int id;
    // Lookups run from select_all_img to vault_select_view_pager; if only the view pager is
    // absent, five lookups pass and id holds R.id.vault_select_view_pager at the break.
    missingId: {
      id = R.id.select_all_img;
      AppCompatImageView selectAllImg = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (selectAllImg == null) {
        break missingId;
      }

      id = R.id.vault_select_import;
      TextView vaultSelectImport = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (vaultSelectImport == null) {
        break missingId;
      }

      id = R.id.vault_select_tab_layout;
      TabLayout vaultSelectTabLayout = (TabLayout) LifecycleScopes.findChildViewById(id, root);
      if (vaultSelectTabLayout == null) {
        break missingId;
      }

      id = R.id.vault_select_tab_layout_background;
      // This view is kept as a plain View, so no cast can fail here and only a null result
      // matters.
      View vaultSelectTabLayoutBackground = LifecycleScopes.findChildViewById(id, root);
      if (vaultSelectTabLayoutBackground == null) {
        break missingId;
      }

      id = R.id.vault_select_toolbar;
      MaterialToolbar vaultSelectToolbar = (MaterialToolbar) LifecycleScopes.findChildViewById(id, root);
      if (vaultSelectToolbar == null) {
        break missingId;
      }

      id = R.id.vault_select_view_pager;
      ViewPager2 vaultSelectViewPager = (ViewPager2) LifecycleScopes.findChildViewById(id, root);
      if (vaultSelectViewPager == null) {
        break missingId;
      }

      // The arguments follow the constructor's own order, not the order of the lookups above, and
      // the root cast needs a ConstraintLayout as the top-level element.
      return new ActivityVaultSelectBinding(vaultSelectTabLayoutBackground, vaultSelectImport,
          selectAllImg, (ConstraintLayout) root, vaultSelectViewPager, vaultSelectToolbar,
          vaultSelectTabLayout);
    }
    // Runs only after a break and turns the recorded id into a resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
