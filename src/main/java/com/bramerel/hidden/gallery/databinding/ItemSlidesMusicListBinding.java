/*
 * Binds the item_slides_music_list layout. Inflation goes through bind, which checks seven child
 * ids in a fixed order and builds a binding with six views: the slider, the use-music button, the
 * music icon, two labels and toMyVideo. bind can be reused on a view inflated elsewhere if its
 * root is a ConstraintLayout containing every child. A single missing id stops binding with an
 * exception naming that id, so the layout and this class must change together.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;
import com.bramerel.hidden.gallery.slideshow.custom_view.ControlSliderStartEnd;
import com.bramerel.hidden.gallery.slideshow.custom_view.RippleTextView;

public final class ItemSlidesMusicListBinding implements AdBinding {
   @NonNull
   public final ConstraintLayout rootView;

   /**
    * Holds the view found under id audioControllerEdit; the field name and the layout id differ.
    */
   @NonNull
   public final ControlSliderStartEnd audioController;

   @NonNull
   public final RippleTextView buttonUseMusic;

   @NonNull
   public final AppCompatImageView iconMusic;

   @NonNull
   public final AppCompatTextView musicDurationLabel;

   @NonNull
   public final AppCompatTextView musicNameLabel;

   /**
    * Declared as a plain View, so any widget type under id toMyVideo satisfies the lookup.
    */
   @NonNull
   public final View toMyVideo;

   /**
    * The order of the parameters is the order in which bind passes the found views, and each one
    * is stored as given.
    */
   public ItemSlidesMusicListBinding(@NonNull ConstraintLayout rootView,
       @NonNull ControlSliderStartEnd audioController, @NonNull RippleTextView buttonUseMusic,
       @NonNull AppCompatImageView iconMusic, @NonNull AppCompatTextView musicDurationLabel,
       @NonNull AppCompatTextView musicNameLabel, @NonNull View toMyVideo) {
      this.rootView = rootView;
      this.audioController = audioController;
      this.buttonUseMusic = buttonUseMusic;
      this.iconMusic = iconMusic;
      this.musicDurationLabel = musicDurationLabel;
      this.musicNameLabel = musicNameLabel;
      this.toMyVideo = toMyVideo;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemSlidesMusicListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemSlidesMusicListBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent only provides layout params here; attachToParent true requires a non-null
      // parent for the addView call.
      View root = inflater.inflate(R.layout.item_slides_music_list, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Works on any view tree, including one inflated by a caller, and returns a binding only when
    * all seven ids resolve.
    */
   @NonNull
   public static ItemSlidesMusicListBinding bind(@NonNull View rootView) {
      // Looks up each required child in turn; the first missing id is reported.
      int id;
      missingId: {
        id = R.id.audioControllerEdit;
        ControlSliderStartEnd audioControllerEdit = LifecycleScopes.findChildViewById(id, rootView);
        if (audioControllerEdit == null) {
          break missingId;
        }

        id = R.id.buttonUseMusic;
        RippleTextView buttonUseMusic = LifecycleScopes.findChildViewById(id, rootView);
        if (buttonUseMusic == null) {
          break missingId;
        }

        id = R.id.iconMusic;
        AppCompatImageView iconMusic = LifecycleScopes.findChildViewById(id, rootView);
        if (iconMusic == null) {
          break missingId;
        }

        id = R.id.musicDurationLabel;
        AppCompatTextView musicDurationLabel = LifecycleScopes.findChildViewById(id, rootView);
        if (musicDurationLabel == null) {
          break missingId;
        }

        // musicInfoArea must exist, but it is not handed to the constructor, so the binding has no
        // field for it.
        id = R.id.musicInfoArea;
        ConstraintLayout musicInfoArea = LifecycleScopes.findChildViewById(id, rootView);
        if (musicInfoArea == null) {
          break missingId;
        }

        id = R.id.musicNameLabel;
        AppCompatTextView musicNameLabel = LifecycleScopes.findChildViewById(id, rootView);
        if (musicNameLabel == null) {
          break missingId;
        }

        id = R.id.toMyVideo;
        View toMyVideo = LifecycleScopes.findChildViewById(id, rootView);
        if (toMyVideo == null) {
          break missingId;
        }

        // Argument order must match the constructor, because audioControllerEdit fills
        // audioController and the rest line up by position.
        return new ItemSlidesMusicListBinding((ConstraintLayout) rootView, audioControllerEdit,
            buttonUseMusic, iconMusic, musicDurationLabel, musicNameLabel, toMyVideo);
      }
      // For example, with the first four lookups passing and musicInfoArea absent, id is
      // R.id.musicInfoArea, and its package:id/musicInfoArea name is appended to the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
   }
}
