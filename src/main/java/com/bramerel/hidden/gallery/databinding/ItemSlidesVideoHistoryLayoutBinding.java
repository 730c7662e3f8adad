/*
 * Inflates the item_slides_video_history_layout resource and wraps it in an AdBinding that exposes
 * the root ConstraintLayout and the child whose id is view. The one-argument inflate passes a null
 * parent with no attachment to the three-argument form, which does all the work. That form
 * inflates, optionally adds the result to the parent, then checks nine child ids in a fixed order,
 * and either builds the binding or throws naming the first id it could not find.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class ItemSlidesVideoHistoryLayoutBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only this child and the root are kept; the other eight children are looked up solely to prove
   * they exist.
   */
  @NonNull
  public final View view;

  public ItemSlidesVideoHistoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlidesVideoHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlidesVideoHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so this method decides attachment itself; a non-null parent
    // still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.item_slides_video_history_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw, so callers must pass a
      // parent whenever they ask for attachment.
      parent.addView(root);
    }
    // id always holds the last id tried, so after a break it names the absent child: if duration
    // is missing, id equals R.id.duration when the block exits.
    int id;
    // Every required child must exist; the first missing id is reported below.
    missingId: {
      id = R.id.click_radiobutom;
      ImageView clickRadiobutom = (ImageView) LifecycleScopes.findChildViewById(id, root);
      if (clickRadiobutom == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (duration == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) LifecycleScopes.findChildViewById(id, root);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageFilterView imgVideo = (ImageFilterView) LifecycleScopes.findChildViewById(id, root);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.int_image;
      ImageView intImage = (ImageView) LifecycleScopes.findChildViewById(id, root);
      if (intImage == null) {
        break missingId;
      }

      id = R.id.int_project;
      TextView intProject = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (intProject == null) {
        break missingId;
      }

      id = R.id.name_project;
      TextView nameProject = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (nameProject == null) {
        break missingId;
      }

      id = R.id.tv_int_image;
      TextView tvIntImage = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (tvIntImage == null) {
        break missingId;
      }

      id = R.id.view;
      View view = LifecycleScopes.findChildViewById(id, root);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemSlidesVideoHistoryLayoutBinding((ConstraintLayout) root, view);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, which is appended to the text from import__2.catch__3.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[] {},
        new byte[] {}).concat(missingId));
  }
}
