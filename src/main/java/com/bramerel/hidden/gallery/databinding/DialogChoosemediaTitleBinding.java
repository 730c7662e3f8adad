/*
 * Wraps the dialog_choosemedia_title layout, whose root is a single TextView, so the binding holds
 * just that view. inflate creates it unattached, optionally adds it to the parent, and wraps it.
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

public final class DialogChoosemediaTitleBinding implements AdBinding {
    public final TextView rootView;

    public DialogChoosemediaTitleBinding(TextView textView) {
        this.rootView = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogChoosemediaTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogChoosemediaTitleBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching so the returned view is the TextView itself. attachToParent
        // set to true requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_choosemedia_title, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // A null inflation result leads to the exception below rather than a binding. A non-null
        // root that is not a TextView fails at the cast instead.
        if (inflate != null) {
            return new DialogChoosemediaTitleBinding((TextView) inflate);
        }
        // No resource name is appended here, because no child lookup is involved.
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}));
    }
}
