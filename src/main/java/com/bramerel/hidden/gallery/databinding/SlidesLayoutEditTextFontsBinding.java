/*
 * Wraps the font-list layout in a typed holder with the root and a single RecyclerView. Inflate
 * loads and optionally attaches the view, then defers to bind. bind checks the one required child
 * and throws with its resource name if it is absent.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class SlidesLayoutEditTextFontsBinding implements AdBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView fontsListView;

    public SlidesLayoutEditTextFontsBinding(ConstraintLayout cosntraintlayout, RecyclerView recyclerview) {
        this.rootLayout = cosntraintlayout;
        this.fontsListView = recyclerview;
    }

    @NonNull
    public static SlidesLayoutEditTextFontsBinding inflate(@NonNull LayoutInflater layoutinflater) {
        return inflate(layoutinflater, null, false);
    }

    @NonNull
    public static SlidesLayoutEditTextFontsBinding inflate(@NonNull LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag) {
        // A true flag requires a non-null parent, because the view is added with addView rather
        // than at inflation time.
        View view = layoutinflater.inflate(R.layout.slides_layout_edit_text_fonts, viewgroup, false);
        if (flag) {
            viewgroup.addView(view);
        }
        return bind(view);
    }

    public static SlidesLayoutEditTextFontsBinding bind(View view) {
        int i = R.id.fontsListView;
        // This is the only lookup, so the exception below can only ever name fontsListView.
        RecyclerView recyclerview = (RecyclerView) LifecycleScopes.findChildView(i, view);
        if (recyclerview != null) {
            // The root cast requires the bound view to be a ConstraintLayout, whether it came from
            // inflate or was passed to bind directly.
            return new SlidesLayoutEditTextFontsBinding((ConstraintLayout) view, recyclerview);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(import__2.catch__3(new byte[0], new byte[0]).concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
