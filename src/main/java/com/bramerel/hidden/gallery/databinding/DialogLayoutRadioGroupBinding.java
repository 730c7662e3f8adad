/*
 * Inflates the dialog_layout_radio_group layout, whose root is a ScrollView holding a radio group.
 * It checks only that single child, so it uses a plain if/else instead of the labelled block used
 * by larger bindings. rootView and scrollView end up as the same object.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class DialogLayoutRadioGroupBinding implements AdBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ScrollView scrollView;

  /**
   * rootView and scrollView are separate parameters, but inflate passes the same instance for
   * both.
   */
  public DialogLayoutRadioGroupBinding(@NonNull ScrollView rootView,
      @NonNull RadioGroup radioGroup, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the ScrollView root; addView below needs
    // a non-null parent when attachToParent is true.
    View rootView = inflater.inflate(R.layout.dialog_layout_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id = R.id.dialog_radio_group;
    RadioGroup radioGroup = (RadioGroup) LifecycleScopes.findChildViewById(id, rootView);
    if (radioGroup == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The message ends with the resource name of dialog_radio_group, the only id this binding
      // needs.
      throw new NullPointerException(import__2.catch__3(new byte[] {}, new byte[] {}).concat(missingId));
    } else {
      // The root itself is the scroll view, so one cast fills two fields; a non-ScrollView root
      // throws ClassCastException.
      ScrollView scrollView = (ScrollView) rootView;
      return new DialogLayoutRadioGroupBinding(scrollView, radioGroup, scrollView);
    }
  }
}
