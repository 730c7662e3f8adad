/*
 * Inflates item_slides_color_list and binds its colorPreview and strokeInColor children, both held
 * as plain View. The lookup lives in a separate static bind, which inflate calls after any
 * attaching, so bind can also wrap a view inflated elsewhere. Either missing child causes a
 * NullPointerException naming its resource.
 */
package com.bramerel.hidden.gallery.databinding;

import app.util.LifecycleScopes;
import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class ItemSlidesColorListBinding implements AdBinding {
    public final ConstraintLayout rootView;

    public final View colorPreview;
    public final View strokeInColor;

    public ItemSlidesColorListBinding(ConstraintLayout constraintLayout, View view, View view2) {
        this.rootView = constraintLayout;
        this.colorPreview = view;
        this.strokeInColor = view2;
    }

    @NonNull
    public static ItemSlidesColorListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemSlidesColorListBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_slides_color_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Requires view to be a ConstraintLayout that contains both ids. The cast to ConstraintLayout
     * runs only after both lookups succeed.
     */
    public static ItemSlidesColorListBinding bind(View view) {
        int i = R.id.colorPreview;
        View colorPreview = LifecycleScopes.findChildViewById(i, view);
        if (colorPreview != null) {
            i = R.id.strokeInColor;
            View strokeInColor = LifecycleScopes.findChildViewById(i, view);
            if (strokeInColor != null) {
                return new ItemSlidesColorListBinding((ConstraintLayout) view, colorPreview, strokeInColor);
            }
        }
        // The message joins a fixed prefix with the resource name of i. That name is colorPreview
        // if the first lookup failed and strokeInColor otherwise.
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(i)));
    }

    @Override // binding.AdBinding
    public final View getRoot() {
        return this.rootView;
    }
}
