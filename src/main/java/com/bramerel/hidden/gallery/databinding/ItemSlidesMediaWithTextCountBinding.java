/*
 * Inflates the item_slides_media_with_text_count layout, requires a TextView with id durationLabel
 * and an ImageViewWithNumberCount with id mediaThumb, and returns a binding that keeps only the
 * root ConstraintLayout.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;
import com.bramerel.hidden.gallery.slideshow.custom_view.custom_imageshow.ImageViewWithNumberCount;

public final class ItemSlidesMediaWithTextCountBinding implements AdBinding {
   @NonNull
   public final ConstraintLayout rootView;

   public ItemSlidesMediaWithTextCountBinding(@NonNull ConstraintLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemSlidesMediaWithTextCountBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemSlidesMediaWithTextCountBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_slides_media_with_text_count, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // Looks up each required child in turn; the first missing id is reported.
      int id;
      missingId: {
        id = R.id.durationLabel;
        TextView durationLabel = LifecycleScopes.findChildViewById(id, root);
        if (durationLabel == null) {
          break missingId;
        }

        // The cast comes between the two lookups. A root that is not a ConstraintLayout therefore
        // throws ClassCastException before mediaThumb is checked, rather than the missing-id
        // exception.
        androidx.constraintlayout.widget.ConstraintLayout rootView0 = (androidx.constraintlayout.widget.ConstraintLayout) root;

        // mediaThumb must be of the custom ImageViewWithNumberCount type for the assignment to
        // hold; it is checked but not stored.
        id = R.id.mediaThumb;
        ImageViewWithNumberCount mediaThumb = LifecycleScopes.findChildViewById(id, root);
        if (mediaThumb == null) {
          break missingId;
        }

        return new ItemSlidesMediaWithTextCountBinding(rootView0);
      }
      String missingId = root.getResources().getResourceName(id);
      // id is R.id.durationLabel or R.id.mediaThumb, whichever lookup broke out first, and its
      // resource name ends the message.
      throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
   }
}
