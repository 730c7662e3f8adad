/*
 * Inflates a section title item and returns its root together with the single title text view. If
 * that view is not found, inflate throws a NullPointerException naming it.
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

public final class ItemDataTitleBinding implements AdBinding {
  public final ConstraintLayout rootView;

  public final TextView thumbnailSection;

  @NonNull
  public static ItemDataTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the cast below applies to the layout root itself. A true
    // attachToParent requires a non-null parent.
    View view = inflater.inflate(R.layout.item_data_title, parent, false);
    if (attachToParent)
      parent.addView(view); 
    // This is the only lookup, so a failure message always names thumbnail_section.
    int id = R.id.thumbnail_section;
    TextView textView = (TextView)LifecycleScopes.findChildViewById(id, view);
    if (textView != null)
      return new ItemDataTitleBinding((ConstraintLayout)view, textView); 
    // The message is the import__2.catch__3 result plus the resource name of thumbnail_section.
    throw new NullPointerException(import__2.catch__3(new byte[0], new byte[0]).concat(view.getResources().getResourceName(id)));
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

  public ItemDataTitleBinding(ConstraintLayout paramConstraintLayout, TextView paramTextView) {
    this.rootView = paramConstraintLayout;
    this.thumbnailSection = paramTextView;
  }
}
