/*
 * Wraps the keyboard-editing layout in a typed holder with the root and two TextViews. Inflate
 * loads and optionally attaches the view, then calls bind. bind looks up the close and edit text
 * views in that order, and either returns the holder or throws naming the first absent id.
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

public final class SlidesLayoutEditTextKeyboardBinding implements AdBinding {
    public final ConstraintLayout rootLayout;
    public final TextView closeText;
    public final TextView editText;

    public SlidesLayoutEditTextKeyboardBinding(ConstraintLayout cosntraintlayout, TextView textview, TextView textview2) {
        this.rootLayout = cosntraintlayout;
        this.closeText = textview;
        this.editText = textview2;
    }

    @NonNull
    public static SlidesLayoutEditTextKeyboardBinding inflate(@NonNull LayoutInflater layoutinflater) {
        return inflate(layoutinflater, null, false);
    }

    @NonNull
    public static SlidesLayoutEditTextKeyboardBinding inflate(@NonNull LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag) {
        View view = layoutinflater.inflate(R.layout.slides_layout_edit_text_keyboard, viewgroup, false);
        if (flag) {
            viewgroup.addView(view);
        }
        return bind(view);
    }

    public static SlidesLayoutEditTextKeyboardBinding bind(View view) {
        // tv_close is stored as closeText and tv_edit as editText; the lookup order decides which
        // id the exception reports when both are missing.
        int i = R.id.tv_close;
        TextView textview = (TextView) LifecycleScopes.findChildView(i, view);
        if (textview != null) {
            i = R.id.tv_edit;
            TextView textview2 = (TextView) LifecycleScopes.findChildView(i, view);
            if (textview2 != null) {
                // The constructor argument order matters because both parameters are TextViews;
                // swapping them would compile but exchange the two fields.
                return new SlidesLayoutEditTextKeyboardBinding((ConstraintLayout) view, textview, textview2);
            }
        }
        // Example: if tv_close exists but tv_edit does not, i equals R.id.tv_edit and the message
        // ends with that resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(import__2.catch__3(new byte[0], new byte[0]).concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
