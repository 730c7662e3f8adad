/*
 * Inflates the activity_folder_media layout and keeps direct references to the views that callers
 * use, so those views need no later id lookups. The one-argument inflate forwards to the
 * three-argument one with no parent. That one inflates, attaches if asked, then walks a fixed list
 * of ids inside a labeled block, keeping some results as fields and only checking that others
 * exist. A binding comes back only after every lookup has succeeded; the first absent id instead
 * ends in a NullPointerException whose message carries that id's resource name.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.import__2;

import com.google.android.material.appbar.MaterialToolbar;
import com.bramerel.hidden.gallery.R;
import com.bramerel.hidden.gallery.views.FloatActionButton;
import app.util.LifecycleScopes;

/**
 * getRoot from AdBinding is met by returning rootView. Every field is public and final, so it is
 * set once in the constructor and then read directly by callers.
 */
public final class ActivityFolderMediaBinding implements AdBinding {
  /**
   * This is the inflated layout itself, cast from View in inflate, so the layout's root element
   * must be a ConstraintLayout or inflate fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final RecyclerView folderGrid;

  @NonNull
  public final ConstraintLayout folderMediaDelete;

  @NonNull
  public final ConstraintLayout folderMediaMore;

  @NonNull
  public final ConstraintLayout folderMediaShare;

  @NonNull
  public final MaterialToolbar folderMediaToolbar;

  @NonNull
  public final ConstraintLayout folderMediaVault;

  @NonNull
  public final SwipeRefreshLayout folderRefreshLayout;

  @NonNull
  public final ConstraintLayout folderTabBottomActions;

  @NonNull
  public final ConstraintLayout folderTabBottomActionsRecycleBin;

  @NonNull
  public final FloatActionButton folderVaultImport;

  @NonNull
  public final AppCompatImageView noContentImage;

  @NonNull
  public final TextView noContentText;

  @NonNull
  public final TextView recycleBinDelete;

  @NonNull
  public final TextView recycleBinRestore;

  public ActivityFolderMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomSpace, @NonNull RecyclerView folderGrid,
      @NonNull ConstraintLayout folderMediaDelete, @NonNull ConstraintLayout folderMediaMore,
      @NonNull ConstraintLayout folderMediaShare, @NonNull MaterialToolbar folderMediaToolbar,
      @NonNull ConstraintLayout folderMediaVault, @NonNull SwipeRefreshLayout folderRefreshLayout,
      @NonNull ConstraintLayout folderTabBottomActions,
      @NonNull ConstraintLayout folderTabBottomActionsRecycleBin,
      @NonNull FloatActionButton folderVaultImport, @NonNull AppCompatImageView noContentImage,
      @NonNull TextView noContentText, @NonNull TextView recycleBinDelete,
      @NonNull TextView recycleBinRestore) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.folderGrid = folderGrid;
    this.folderMediaDelete = folderMediaDelete;
    this.folderMediaMore = folderMediaMore;
    this.folderMediaShare = folderMediaShare;
    this.folderMediaToolbar = folderMediaToolbar;
    this.folderMediaVault = folderMediaVault;
    this.folderRefreshLayout = folderRefreshLayout;
    this.folderTabBottomActions = folderTabBottomActions;
    this.folderTabBottomActionsRecycleBin = folderTabBottomActionsRecycleBin;
    this.folderVaultImport = folderVaultImport;
    this.noContentImage = noContentImage;
    this.noContentText = noContentText;
    this.recycleBinDelete = recycleBinDelete;
    this.recycleBinRestore = recycleBinRestore;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFolderMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to take layout params from, and the root stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolderMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so it never attaches the root. Here parent only
    // supplies layout params, and any attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_folder_media, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. Attaching happens before the lookups, so a failed lookup leaves the root already
    // added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Every path through this block either breaks, leaving id set to the lookup that failed, or
    // returns a binding, so the throw after the block runs only for a missing view. For example,
    // if folder_grid is absent, the bottomSpace and both delete lookups pass, id becomes
    // R.id.folder_grid, the null check breaks, and the message names folder_grid.
    missingId: {
      id = R.id.bottomSpace;
      Space bottomSpace = (Space) LifecycleScopes.findChildViewById(id, root);
      if (bottomSpace == null) {
        break missingId;
      }

      // delete_image and delete_text must exist but are not passed to the constructor; if either
      // is absent, inflate still fails.
      id = R.id.delete_image;
      AppCompatImageView deleteImage = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.delete_text;
      TextView deleteText = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.folder_grid;
      RecyclerView folderGrid = (RecyclerView) LifecycleScopes.findChildViewById(id, root);
      if (folderGrid == null) {
        break missingId;
      }

      id = R.id.folder_media_delete;
      ConstraintLayout folderMediaDelete = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
      if (folderMediaDelete == null) {
        break missingId;
      }

      id = R.id.folder_media_more;
      ConstraintLayout folderMediaMore = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
      if (folderMediaMore == null) {
        break missingId;
      }

      id = R.id.folder_media_share;
      ConstraintLayout folderMediaShare = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
      if (folderMediaShare == null) {
        break missingId;
      }

      id = R.id.folder_media_toolbar;
      MaterialToolbar folderMediaToolbar = (MaterialToolbar) LifecycleScopes.findChildViewById(id, root);
      if (folderMediaToolbar == null) {
        break missingId;
      }

      id = R.id.folder_media_vault;
      ConstraintLayout folderMediaVault = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
      if (folderMediaVault == null) {
        break missingId;
      }

      id = R.id.folder_refresh_layout;
      SwipeRefreshLayout folderRefreshLayout = (SwipeRefreshLayout) LifecycleScopes.findChildViewById(id, root);
      if (folderRefreshLayout == null) {
        break missingId;
      }

      id = R.id.folder_tab_bottom_actions;
      ConstraintLayout folderTabBottomActions = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
      if (folderTabBottomActions == null) {
        break missingId;
      }

      id = R.id.folder_tab_bottom_actions_recycle_bin;
      ConstraintLayout folderTabBottomActionsRecycleBin = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
      if (folderTabBottomActionsRecycleBin == null) {
        break missingId;
      }

      id = R.id.folder_vault_import;
      FloatActionButton folderVaultImport = (FloatActionButton) LifecycleScopes.findChildViewById(id, root);
      if (folderVaultImport == null) {
        break missingId;
      }

      // As with the delete pair, the more, select-all, share and vault image and text lookups must
      // succeed before the return, though none of them becomes a field.
      id = R.id.more_image;
      AppCompatImageView moreImage = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.more_text;
      TextView moreText = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.noContentImage;
      AppCompatImageView noContentImage = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (noContentImage == null) {
        break missingId;
      }

      id = R.id.noContentText;
      TextView noContentText = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (noContentText == null) {
        break missingId;
      }

      id = R.id.recycle_bin_delete;
      TextView recycleBinDelete = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (recycleBinDelete == null) {
        break missingId;
      }

      id = R.id.recycle_bin_restore;
      TextView recycleBinRestore = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (recycleBinRestore == null) {
        break missingId;
      }

      id = R.id.select_all_img;
      AppCompatImageView selectAllImg = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (selectAllImg == null) {
        break missingId;
      }

      id = R.id.share_image;
      AppCompatImageView shareImage = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (shareText == null) {
        break missingId;
      }

      // topSpace is only checked for presence; bottomSpace, looked up first, is the one that is
      // kept.
      id = R.id.topSpace;
      Space topSpace = (Space) LifecycleScopes.findChildViewById(id, root);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.vault_image;
      AppCompatImageView vaultImage = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (vaultImage == null) {
        break missingId;
      }

      id = R.id.vault_text;
      TextView vaultText = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (vaultText == null) {
        break missingId;
      }

      // This line is reached only when all lookups above have succeeded. root is cast here, after
      // the lookups, so a root of the wrong type raises ClassCastException only once every id has
      // been found.
      return new ActivityFolderMediaBinding((ConstraintLayout) root, bottomSpace, folderGrid,
          folderMediaDelete, folderMediaMore, folderMediaShare, folderMediaToolbar,
          folderMediaVault, folderRefreshLayout, folderTabBottomActions,
          folderTabBottomActionsRecycleBin, folderVaultImport, noContentImage, noContentText,
          recycleBinDelete, recycleBinRestore);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry. This local
    // shares the name missingId with the block label, which Java allows because labels have their
    // own namespace.
    String missingId = root.getResources().getResourceName(id);
    // The message is the result of import__2.catch__3 with the resource name appended by concat.
    throw new NullPointerException(import__2.catch__3(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
