/*
 * Inflates the item_slides_image_list_in_slide_show layout, checks that two child ids exist, and
 * wraps the root ConstraintLayout together with the strokeBg view. There is no separate bind
 * method, so the checks run only on a tree this class inflates itself.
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

public final class ItemSlidesImageListInSlideShowBinding implements AdBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final View strokeBg;

   public ItemSlidesImageListInSlideShowBinding(@NonNull ConstraintLayout rootView,
       @NonNull View strokeBg) {
      this.rootView = rootView;
      this.strokeBg = strokeBg;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemSlidesImageListInSlideShowBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemSlidesImageListInSlideShowBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so the parent only supplies layout params; addView attaches the
      // view when asked, which requires a non-null parent.
      View root = inflater.inflate(R.layout.item_slides_image_list_in_slide_show, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // Looks up each required child in turn; the first missing id is reported.
      int id;
      missingId: {
        // imagePreview is checked first and is required, but it is not stored; only strokeBg
        // reaches the constructor.
        id = R.id.imagePreview;
        AppCompatImageView imagePreview = LifecycleScopes.findChildViewById(id, root);
        if (imagePreview == null) {
          break missingId;
        }

        id = R.id.strokeBg;
        View strokeBg = LifecycleScopes.findChildViewById(id, root);
        if (strokeBg == null) {
          break missingId;
        }

        return new ItemSlidesImageListInSlideShowBinding((ConstraintLayout) root, strokeBg);
      }
      // id still holds the failing lookup. With imagePreview present and strokeBg missing, the
      // message ends with the resource name of R.id.strokeBg.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
   }
}
