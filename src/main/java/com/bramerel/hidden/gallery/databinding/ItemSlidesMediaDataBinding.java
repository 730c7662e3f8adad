/*
 * Inflates the item_slides_media_data layout and checks three children in turn: a Space, an
 * ImageFilterView and a select image. The binding it returns keeps only the root ConstraintLayout,
 * so the children work as required parts of the layout rather than exposed fields.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class ItemSlidesMediaDataBinding implements AdBinding {
   @NonNull
   public final ConstraintLayout rootView;

   public ItemSlidesMediaDataBinding(@NonNull ConstraintLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemSlidesMediaDataBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemSlidesMediaDataBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_slides_media_data, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // Looks up each required child in turn; the first missing id is reported.
      int id;
      // The checks run in the order bottomSpace, mediaImg, media_select, and the first one found
      // missing ends the block.
      missingId: {
        id = R.id.bottomSpace;
        Space bottomSpace = LifecycleScopes.findChildViewById(id, root);
        if (bottomSpace == null) {
          break missingId;
        }

        id = R.id.mediaImg;
        ImageFilterView mediaImg = LifecycleScopes.findChildViewById(id, root);
        if (mediaImg == null) {
          break missingId;
        }

        // If only media_select is absent, the first two lookups pass and id is left at
        // R.id.media_select when the break jumps out.
        id = R.id.media_select;
        AppCompatImageView mediaSelect = LifecycleScopes.findChildViewById(id, root);
        if (mediaSelect == null) {
          break missingId;
        }

        // None of the three found views are passed on; the constructor takes the root alone.
        return new ItemSlidesMediaDataBinding((ConstraintLayout) root);
      }
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
   }
}
