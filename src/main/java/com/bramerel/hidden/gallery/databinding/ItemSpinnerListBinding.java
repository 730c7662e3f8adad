/*
 * Inflates item_spinner_list, whose root is itself a TextView, and wraps that single view in an
 * AdBinding without any child lookups. The one-argument inflate delegates with a null parent and
 * no attachment.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.import__2;

import com.bramerel.hidden.gallery.R;

public final class ItemSpinnerListBinding implements AdBinding {
  @NonNull
  public final TextView rootView;

  public ItemSpinnerListBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner_list, parent, false);
    // Attaching needs a non-null parent, or this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException(import__2.catch__3(new byte[] {},
          new byte[] {}));
    }

    // Throws ClassCastException if the layout's root element is not a TextView.
    return new ItemSpinnerListBinding((TextView) root);
  }
}
