/*
 * Wraps the message dialog layout, whose top view is itself a TextView, so no child lookups are
 * needed and the root is the binding's only view.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.work.import__2;

import com.bramerel.hidden.gallery.R;

public final class DialogMessageBinding implements AdBinding {
  @NonNull
  public final TextView rootView;

  public DialogMessageBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A null root throws here with only the import__2.catch__3 text, because there is no id to
    // name.
    if (root == null) {
      throw new NullPointerException(import__2.catch__3(new byte[]{},
          new byte[]{}));
    }

    return new DialogMessageBinding((TextView) root);
  }
}
