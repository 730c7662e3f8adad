/*
 * Inflates item_slides and wraps only its ConstraintLayout root, which getRoot returns. The full
 * inflate confirms that slides_img, slides_pause and slides_selector exist, in that order, but
 * keeps none of them, so callers needing those views must find them from the root. A missing child
 * ends the check with a NullPointerException carrying that child's resource name.
 */
package com.bramerel.hidden.gallery.databinding;

import app.util.LifecycleScopes;
import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class ItemSlidesBinding implements AdBinding {
    public final ConstraintLayout rootView;

    public ItemSlidesBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @NonNull
    public static ItemSlidesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemSlidesBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is given only for layout parameters. Attaching happens through addView, so it
        // needs a non-null parent when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_slides, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // i is updated before each lookup so the thrown message names the child that failed, for
        // example slides_pause if the image exists but the pause icon does not.
        int i = R.id.slides_img;
        if (((ImageFilterView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
            i = R.id.slides_pause;
            if (((AppCompatImageView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                i = R.id.slides_selector;
                if (((AppCompatImageView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                    return new ItemSlidesBinding((ConstraintLayout) inflate);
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
