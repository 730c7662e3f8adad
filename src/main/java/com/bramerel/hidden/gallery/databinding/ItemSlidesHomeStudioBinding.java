/*
 * Binds the item_slides_home_studio layout to typed view references. The inflate overloads build
 * the view tree and hand its root to bind, which checks three child ids in a fixed order and wraps
 * the root ConstraintLayout with the duration label and the thumbnail. bind also works on a view
 * inflated elsewhere, provided it is a ConstraintLayout holding all three children. Each field is
 * final and set once in the constructor, so callers read them directly after a successful bind.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class ItemSlidesHomeStudioBinding implements AdBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final AppCompatTextView durationLabel;

   @NonNull
   public final ImageFilterView imageThumb;

   public ItemSlidesHomeStudioBinding(@NonNull ConstraintLayout rootView,
       @NonNull AppCompatTextView durationLabel, @NonNull ImageFilterView imageThumb) {
      this.rootView = rootView;
      this.durationLabel = durationLabel;
      this.imageThumb = imageThumb;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemSlidesHomeStudioBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemSlidesHomeStudioBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout is inflated with attachToRoot false even when attaching, so the parent only
      // supplies layout params; the explicit addView does the attaching. Passing attachToParent as
      // true therefore needs a non-null parent.
      View root = inflater.inflate(R.layout.item_slides_home_studio, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemSlidesHomeStudioBinding bind(@NonNull View rootView) {
      // Looks up each required child in turn; the first missing id is reported.
      int id;
      missingId: {
        id = R.id.durationLabel;
        AppCompatTextView durationLabel = LifecycleScopes.findChildViewById(id, rootView);
        if (durationLabel == null) {
          break missingId;
        }

        id = R.id.imageThumb;
        ImageFilterView imageThumb = LifecycleScopes.findChildViewById(id, rootView);
        if (imageThumb == null) {
          break missingId;
        }

        // slide_select must be present for bind to succeed, but it is not passed to the
        // constructor, so the binding exposes only the label and the thumbnail.
        id = R.id.slide_select;
        AppCompatImageView slideSelect = LifecycleScopes.findChildViewById(id, rootView);
        if (slideSelect == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the root is not a ConstraintLayout, even when
        // every child id was found.
        return new ItemSlidesHomeStudioBinding((ConstraintLayout) rootView, durationLabel,
            imageThumb);
      }
      // Reached only through a break, with id still holding the lookup that failed. For example,
      // if durationLabel is found and imageThumb is not, id is R.id.imageThumb, and
      // getResourceName gives its full package:id/imageThumb form, which ends the exception
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
