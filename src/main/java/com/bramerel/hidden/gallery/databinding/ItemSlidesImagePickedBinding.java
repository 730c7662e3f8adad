/*
 * Inflates the item_slides_image_picked layout and succeeds only if it holds both a
 * RippleImageView with id iconDelete and an image view with id mediaThumb. The resulting binding
 * keeps nothing but the root ConstraintLayout, so callers that need either child must look it up
 * themselves.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;
import com.bramerel.hidden.gallery.slideshow.custom_view.RippleImageView;

public final class ItemSlidesImagePickedBinding implements AdBinding {
   @NonNull
   public final ConstraintLayout rootView;

   public ItemSlidesImagePickedBinding(@NonNull ConstraintLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemSlidesImagePickedBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemSlidesImagePickedBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_slides_image_picked, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // Looks up each required child in turn; the first missing id is reported.
      int id;
      missingId: {
        id = R.id.iconDelete;
        // Both lookups serve only as presence checks; neither view is kept by the binding.
        RippleImageView iconDelete = LifecycleScopes.findChildViewById(id, root);
        if (iconDelete == null) {
          break missingId;
        }

        id = R.id.mediaThumb;
        AppCompatImageView mediaThumb = LifecycleScopes.findChildViewById(id, root);
        if (mediaThumb == null) {
          break missingId;
        }

        // The root is cast to ConstraintLayout only after both children are found, so a wrong root
        // type shows up as ClassCastException.
        return new ItemSlidesImagePickedBinding((ConstraintLayout) root);
      }
      // If iconDelete is missing, the lookup stops before mediaThumb, and only iconDelete's
      // resource name is reported.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
   }
}
