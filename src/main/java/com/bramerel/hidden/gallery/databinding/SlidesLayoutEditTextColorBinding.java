/*
 * Wraps the text-color layout in a typed holder with the root and one RecyclerView. Inflate only
 * loads and optionally attaches the view, then passes it to bind. bind does the lookups, so bind
 * also works on a view that was already inflated elsewhere.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class SlidesLayoutEditTextColorBinding implements AdBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView colorListView;

    public SlidesLayoutEditTextColorBinding(ConstraintLayout cosntraintlayout, RecyclerView recyclerview) {
        this.rootLayout = cosntraintlayout;
        this.colorListView = recyclerview;
    }

    @NonNull
    public static SlidesLayoutEditTextColorBinding inflate(@NonNull LayoutInflater layoutinflater) {
        return inflate(layoutinflater, null, false);
    }

    @NonNull
    public static SlidesLayoutEditTextColorBinding inflate(@NonNull LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag) {
        View view = layoutinflater.inflate(R.layout.slides_layout_edit_text_color, viewgroup, false);
        if (flag) {
            viewgroup.addView(view);
        }
        // The lookup work lives in bind, so both entry points validate the view the same way.
        return bind(view);
    }

    public static SlidesLayoutEditTextColorBinding bind(View view) {
        // textColorLabel must be present but is not stored.
        int i = R.id.textColorLabel;
        if (((AppCompatTextView) LifecycleScopes.findChildView(i, view)) != null) {
            // The list is found under textColorListView but exposed through the colorListView
            // field.
            i = R.id.textColorListView;
            RecyclerView recyclerview = (RecyclerView) LifecycleScopes.findChildView(i, view);
            if (recyclerview != null) {
                // The view passed in must itself be a ConstraintLayout, since it is cast to become
                // the root.
                return new SlidesLayoutEditTextColorBinding((ConstraintLayout) view, recyclerview);
            }
        }
        // i names whichever of the two ids came back null, so the exception identifies the missing
        // view.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(import__2.catch__3(new byte[0], new byte[0]).concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
