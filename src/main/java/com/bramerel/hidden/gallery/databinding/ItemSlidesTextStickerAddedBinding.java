/*
 * Inflates the item_slides_text_sticker_added layout, requires a grayBg view and a textContent
 * label, and returns a binding that holds the root ConstraintLayout and grayBg. The checks run
 * only on trees inflated here, since the class has no separate bind method.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class ItemSlidesTextStickerAddedBinding implements AdBinding {
   @NonNull
   public final ConstraintLayout rootView;

   /**
    * A plain View, so any widget with id grayBg passes the lookup.
    */
   @NonNull
   public final View grayBg;

   public ItemSlidesTextStickerAddedBinding(@NonNull ConstraintLayout rootView,
       @NonNull View grayBg) {
      this.rootView = rootView;
      this.grayBg = grayBg;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemSlidesTextStickerAddedBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemSlidesTextStickerAddedBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is used for layout params only; addView attaches the view when asked and needs
      // a non-null parent.
      View root = inflater.inflate(R.layout.item_slides_text_sticker_added, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // Looks up each required child in turn; the first missing id is reported.
      int id;
      missingId: {
        id = R.id.grayBg;
        View grayBg = LifecycleScopes.findChildViewById(id, root);
        if (grayBg == null) {
          break missingId;
        }

        // textContent must exist for binding to succeed, but only grayBg reaches the constructor.
        id = R.id.textContent;
        AppCompatTextView textContent = LifecycleScopes.findChildViewById(id, root);
        if (textContent == null) {
          break missingId;
        }

        return new ItemSlidesTextStickerAddedBinding((ConstraintLayout) root, grayBg);
      }
      // If grayBg is found and textContent is not, id is R.id.textContent, and its resource name
      // ends the message.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
   }
}
