/*
 * Binds the photo-edit emoji dialog layout. It checks five child views and keeps the close view
 * and the emoji RecyclerView alongside the ConstraintLayout root. Lookups run in order, and the
 * first missing one throws a NullPointerException carrying its resource name.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class DialogPhotoEditEmojiBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emojiClose;

  /**
   * Filled from R.id.rvEmoji, not from an id matching the field name.
   */
  @NonNull
  public final RecyclerView emojiRecyclerView;

  /**
   * Unlike in the other constructors, emojiClose comes before rootView in the parameter list, and
   * callers must pass them in this order.
   */
  public DialogPhotoEditEmojiBinding(@NonNull AppCompatImageView emojiClose,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView emojiRecyclerView) {
    this.rootView = rootView;
    this.emojiClose = emojiClose;
    this.emojiRecyclerView = emojiRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoEditEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoEditEmojiBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_photo_edit_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.emoji_close;
      AppCompatImageView emojiClose = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (emojiClose == null) {
        break missingId;
      }

      // emoji_confirm, emoji_layout and emoji_title must exist, but only the close view and the
      // RecyclerView reach the constructor.
      id = R.id.emoji_confirm;
      AppCompatImageView emojiConfirm = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (emojiConfirm == null) {
        break missingId;
      }

      id = R.id.emoji_layout;
      ConstraintLayout emojiLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
      if (emojiLayout == null) {
        break missingId;
      }

      id = R.id.emoji_title;
      TextView emojiTitle = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (emojiTitle == null) {
        break missingId;
      }

      id = R.id.rvEmoji;
      RecyclerView rvEmoji = (RecyclerView) LifecycleScopes.findChildViewById(id, root);
      if (rvEmoji == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: close view, cast root, then the RecyclerView.
      return new DialogPhotoEditEmojiBinding(emojiClose, (ConstraintLayout) root, rvEmoji);
    }
    // Example: a layout lacking emoji_title breaks out after three successful lookups with id
    // equal to R.id.emoji_title, whose resource name is appended.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
