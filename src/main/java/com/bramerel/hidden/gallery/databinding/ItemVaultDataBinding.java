/*
 * Inflates item_vault_data and wraps it in an AdBinding that exposes the root plus five of its
 * children: the media grid, two image controls, a duration label and a pause icon. The
 * three-argument inflate inflates without attaching, optionally adds the result to the parent,
 * then checks six ids in a fixed order. It builds the binding only when every lookup succeeds;
 * otherwise it throws naming the first id that came back null.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class ItemVaultDataBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView mediaGrid;

  @NonNull
  public final AppCompatImageView mediaSelect;

  @NonNull
  public final AppCompatImageView mediaToDetail;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final AppCompatImageView videoPause;

  /**
   * Stores the views as given with no checks of its own; inflate passes only views it has already
   * found non-null.
   */
  public ItemVaultDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView mediaGrid, @NonNull AppCompatImageView mediaSelect,
      @NonNull AppCompatImageView mediaToDetail, @NonNull TextView videoDuration,
      @NonNull AppCompatImageView videoPause) {
    this.rootView = rootView;
    this.mediaGrid = mediaGrid;
    this.mediaSelect = mediaSelect;
    this.mediaToDetail = mediaToDetail;
    this.videoDuration = videoDuration;
    this.videoPause = videoPause;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaultDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaultDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params without adding it.
    View root = inflater.inflate(R.layout.item_vault_data, parent, false);
    if (attachToParent) {
      // attachToParent set with a null parent makes this call throw.
      parent.addView(root);
    }
    // Because id is overwritten before each lookup, a break leaves it holding the failing id; if
    // media_select is missing, mediaGrid has passed and id is R.id.media_select.
    int id;
    // Every required child must exist; the first missing id is reported below.
    missingId: {
      // bottomSpace must exist but is not stored in the binding.
      id = R.id.bottomSpace;
      Space bottomSpace = (Space) LifecycleScopes.findChildViewById(id, root);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.mediaGrid;
      ImageFilterView mediaGrid = (ImageFilterView) LifecycleScopes.findChildViewById(id, root);
      if (mediaGrid == null) {
        break missingId;
      }

      id = R.id.media_select;
      AppCompatImageView mediaSelect = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (mediaSelect == null) {
        break missingId;
      }

      id = R.id.media_to_detail;
      AppCompatImageView mediaToDetail = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (mediaToDetail == null) {
        break missingId;
      }

      id = R.id.videoDuration;
      TextView videoDuration = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.videoPause;
      AppCompatImageView videoPause = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (videoPause == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout, or ClassCastException
      // is thrown.
      return new ItemVaultDataBinding((ConstraintLayout) root, mediaGrid, mediaSelect,
          mediaToDetail, videoDuration, videoPause);
    }
    // Only reached after a break; the resource name such as package:id/videoPause is appended to
    // the import__2.catch__3 text.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[] {},
        new byte[] {}).concat(missingId));
  }
}
