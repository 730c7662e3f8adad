/*
 * Binds the item_slides_slide_text layout, whose root is a FrameLayout rather than a
 * ConstraintLayout. bind checks five children in order: an inner ConstraintLayout, two image
 * buttons, a CropVideoTimeView and a text view. It stores all five under field names that differ
 * from the layout ids. inflate delegates to bind, so both paths apply the same checks and the same
 * failure on the first missing id.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;
import com.bramerel.hidden.gallery.slideshow.custom_view.CropVideoTimeView;

public final class ItemSlidesSlideTextBinding implements AdBinding {
   @NonNull
   public final FrameLayout rootView;

   /**
    * The inner ConstraintLayout with id cl_root, which is separate from rootView.
    */
   @NonNull
   public final ConstraintLayout clRoot;

   @NonNull
   public final ImageView deleteButton;

   @NonNull
   public final ImageView playButton;

   @NonNull
   public final CropVideoTimeView timeView;

   @NonNull
   public final AppCompatTextView textView;

   /**
    * Fields map from ids as clRoot from cl_root, deleteButton from iv_delete, playButton from
    * iv_play, timeView from time_view and textView from tv_text.
    */
   public ItemSlidesSlideTextBinding(@NonNull FrameLayout rootView,
       @NonNull ConstraintLayout clRoot, @NonNull ImageView deleteButton,
       @NonNull ImageView playButton, @NonNull CropVideoTimeView timeView,
       @NonNull AppCompatTextView textView) {
      this.rootView = rootView;
      this.clRoot = clRoot;
      this.deleteButton = deleteButton;
      this.playButton = playButton;
      this.timeView = timeView;
      this.textView = textView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemSlidesSlideTextBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemSlidesSlideTextBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so the parent only provides layout params; a true attachToParent
      // needs a non-null parent for addView.
      View root = inflater.inflate(R.layout.item_slides_slide_text, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemSlidesSlideTextBinding bind(@NonNull View rootView) {
      // Looks up each required child in turn; the first missing id is reported.
      int id;
      missingId: {
        id = R.id.cl_root;
        ConstraintLayout clRoot = LifecycleScopes.findChildViewById(id, rootView);
        if (clRoot == null) {
          break missingId;
        }

        // iv_delete is only reached once cl_root is found, so a layout lacking both reports
        // cl_root.
        id = R.id.iv_delete;
        ImageView deleteButton = LifecycleScopes.findChildViewById(id, rootView);
        if (deleteButton == null) {
          break missingId;
        }

        id = R.id.iv_play;
        ImageView playButton = LifecycleScopes.findChildViewById(id, rootView);
        if (playButton == null) {
          break missingId;
        }

        id = R.id.time_view;
        CropVideoTimeView timeView = LifecycleScopes.findChildViewById(id, rootView);
        if (timeView == null) {
          break missingId;
        }

        id = R.id.tv_text;
        AppCompatTextView textView = LifecycleScopes.findChildViewById(id, rootView);
        if (textView == null) {
          break missingId;
        }

        // The cast to FrameLayout throws ClassCastException if bind is given a root of another
        // type, even after every child has been found.
        return new ItemSlidesSlideTextBinding((FrameLayout) rootView, clRoot, deleteButton,
            playButton, timeView, textView);
      }
      // id names the first lookup that failed. If only tv_text is absent, the message ends with
      // the resource name of R.id.tv_text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
   }
}
