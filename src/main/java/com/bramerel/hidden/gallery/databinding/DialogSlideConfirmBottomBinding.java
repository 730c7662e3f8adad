/*
 * Binds the bottom slide-confirm dialog layout. Each of its four required child views (the cancel,
 * confirm, content and title TextViews) becomes a public field next to the ConstraintLayout root.
 * inflate looks them up in that order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class DialogSlideConfirmBottomBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to R.id.dialog_button_cancel. confirmButton, contentText and titleText map to
   * dialog_button_confirm, dialog_content and dialog_title.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * All four TextView parameters share a type, so argument order in inflate is the only thing
   * tying each field to its id.
   */
  public DialogSlideConfirmBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull TextView contentText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSlideConfirmBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSlideConfirmBottomBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the manual addView below puts root into parent only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_slide_confirm_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Unlike the other bindings, every view found here is also stored, so the labeled block only
    // guards against missing ids.
    missingId: {
      id = R.id.dialog_button_cancel;
      TextView cancelButton = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dialog_button_confirm;
      TextView confirmButton = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView contentText = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView titleText = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (titleText == null) {
        break missingId;
      }

      return new DialogSlideConfirmBottomBinding((ConstraintLayout) root, cancelButton,
          confirmButton, contentText, titleText);
    }
    // Example: if dialog_content is missing, id equals R.id.dialog_content here after two
    // successful lookups.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
