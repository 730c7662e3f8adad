/*
 * Inflates the item_slides_lookup layout and binds its single required child, the imageThumb view,
 * together with the root ConstraintLayout.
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

public final class ItemSlidesLookupBinding implements AdBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final AppCompatImageView imageThumb;

   public ItemSlidesLookupBinding(@NonNull ConstraintLayout rootView,
       @NonNull AppCompatImageView imageThumb) {
      this.rootView = rootView;
      this.imageThumb = imageThumb;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemSlidesLookupBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemSlidesLookupBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_slides_lookup, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // With only one id to check, a plain if replaces the labeled block that the other bindings
      // use.
      int id = R.id.imageThumb;
      AppCompatImageView imageThumb = LifecycleScopes.findChildViewById(id, root);
      if (imageThumb == null) {
        String missingId = root.getResources().getResourceName(id);
        // The message ends with the full resource name of R.id.imageThumb, in
        // package:id/imageThumb form.
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
      }

      // The root must be a ConstraintLayout, or the cast throws after the child check has passed.
      return new ItemSlidesLookupBinding((ConstraintLayout) root, imageThumb);
   }
}
