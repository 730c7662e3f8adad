/*
 * Inflates item_slides_home_slide and keeps icOpenMenu as a plain View next to the
 * ConstraintLayout root. The full inflate also checks that imageThumb, slideDurationLabel and
 * slideName are present, in that order, but stores none of them. The first absent id ends the
 * check with a NullPointerException carrying its resource name, so a returned binding always has
 * icOpenMenu set.
 */
package com.bramerel.hidden.gallery.databinding;

import app.util.LifecycleScopes;
import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class ItemSlidesHomeSlideBinding implements AdBinding {
    public final ConstraintLayout rootView;

    /**
     * Held as View rather than a specific widget, so it is looked up without a cast.
     */
    public final View icOpenMenu;

    public ItemSlidesHomeSlideBinding(ConstraintLayout constraintLayout, View view) {
        this.rootView = constraintLayout;
        this.icOpenMenu = view;
    }

    @NonNull
    public static ItemSlidesHomeSlideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemSlidesHomeSlideBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached and added by hand, so attachToParent true needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.item_slides_home_slide, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        int i = R.id.icOpenMenu;
        View icOpenMenu = LifecycleScopes.findChildViewById(i, inflate);
        if (icOpenMenu != null) {
            // imageThumb is cast to AppCompatImageView here but to ImageFilterView in the studio
            // binding. Each cast follows its own layout, and a wrong type throws
            // ClassCastException before the null check.
            i = R.id.imageThumb;
            if (((AppCompatImageView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                i = R.id.slideDurationLabel;
                if (((TextView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                    i = R.id.slideName;
                    if (((TextView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                        return new ItemSlidesHomeSlideBinding((ConstraintLayout) inflate, icOpenMenu);
                    }
                }
            }
        }
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(inflate.getResources().getResourceName(i)));
    }

    @Override // binding.AdBinding
    public final View getRoot() {
        return this.rootView;
    }
}
