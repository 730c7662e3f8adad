/*
 * Inflates the item_lock_number layout and binds its root and the textNum view. inflate checks
 * that single view directly and throws naming R.id.textNum if it is absent, so a binding returned
 * by inflate holds a non-null textNum.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class ItemLockNumberBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textNum;

  public ItemLockNumberBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textNum) {
    this.rootView = rootView;
    this.textNum = textNum;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lock_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id = R.id.textNum;
    TextView textNum = (TextView) LifecycleScopes.findChildViewById(id, root);
    if (textNum == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException(import__2.catch__3(new byte[]{},new byte[]{}).concat(missingId));
    }

    // The cast needs the layout's root element to be a ConstraintLayout; another type throws
    // ClassCastException rather than returning a binding.
    return new ItemLockNumberBinding((ConstraintLayout) root, textNum);
  }
}
