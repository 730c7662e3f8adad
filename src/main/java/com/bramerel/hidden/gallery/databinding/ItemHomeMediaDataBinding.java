/*
 * Inflates the item_home_media_data layout and binds its ConstraintLayout root plus seven children
 * to public final fields. inflate checks nine child ids in order, stops at the first absent one
 * and throws with its resource name. Only when all nine exist does it build the binding, so each
 * field of a binding returned by inflate is non-null. Two of the checked views, bottomSpace and
 * mediaToDetail, must be present but get no field.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ItemHomeMediaDataBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final FrameLayout lastItemCountFrame;

  @NonNull
  public final ImageFilterView mediaGrid;

  @NonNull
  public final AppCompatImageView mediaSelect;

  @NonNull
  public final TextView selectNum;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final AppCompatImageView videoPause;

  public ItemHomeMediaDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCount, @NonNull FrameLayout lastItemCountFrame,
      @NonNull ImageFilterView mediaGrid, @NonNull AppCompatImageView mediaSelect,
      @NonNull TextView selectNum, @NonNull TextView videoDuration,
      @NonNull AppCompatImageView videoPause) {
    this.rootView = rootView;
    this.itemCount = itemCount;
    this.lastItemCountFrame = lastItemCountFrame;
    this.mediaGrid = mediaGrid;
    this.mediaSelect = mediaSelect;
    this.selectNum = selectNum;
    this.videoDuration = videoDuration;
    this.videoPause = videoPause;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMediaDataBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives no parent, so the root gets no layout params from a container
    // and is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMediaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false passed here keeps the return value the inflated root, which the constructor call
    // below casts. Attaching is done separately so that the parent, when given, can supply layout
    // params either way.
    View root = inflater.inflate(R.layout.item_home_media_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each child view; on the first missing one, report its resource name.
    int id;
    missingId: {
      // bottomSpace is checked first, so a layout missing it is reported as missing bottomSpace
      // even if later ids are also absent.
      id = R.id.bottomSpace;
      Space bottomSpace = (Space) LifecycleScopes.findChildViewById(id, root);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.itemCount;
      TextView itemCount = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.lastItemCountFrame;
      FrameLayout lastItemCountFrame = (FrameLayout) LifecycleScopes.findChildViewById(id, root);
      if (lastItemCountFrame == null) {
        break missingId;
      }

      id = R.id.mediaGrid;
      ImageFilterView mediaGrid = (ImageFilterView) LifecycleScopes.findChildViewById(id, root);
      if (mediaGrid == null) {
        break missingId;
      }

      // The resource ids here use snake case, media_select and select_num, while the fields use
      // camel case; the lookup goes by the id, not the field name.
      id = R.id.media_select;
      AppCompatImageView mediaSelect = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (mediaSelect == null) {
        break missingId;
      }

      id = R.id.media_to_detail;
      // mediaToDetail has to exist for inflate to succeed, but it is not passed to the
      // constructor, so callers reach it only through getRoot.
      AppCompatImageView mediaToDetail = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (mediaToDetail == null) {
        break missingId;
      }

      id = R.id.select_num;
      TextView selectNum = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (selectNum == null) {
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

      // root is cast to ConstraintLayout, so the layout's root element must be one; another root
      // type throws ClassCastException instead of the NullPointerException below.
      return new ItemHomeMediaDataBinding((ConstraintLayout) root, itemCount,
          lastItemCountFrame, mediaGrid, mediaSelect, selectNum, videoDuration, videoPause);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[]{},new byte[]{}).concat(missingId));
  }
}
