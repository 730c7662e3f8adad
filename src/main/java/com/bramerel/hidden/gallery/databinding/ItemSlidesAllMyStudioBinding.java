/*
 * Inflates item_slides_all_my_studio and exposes its ConstraintLayout root plus the durationLabel
 * text and imageThumb image as public fields, with getRoot returning the root through AdBinding.
 * The one-argument inflate forwards with no parent. The full form looks up both children in order
 * and throws NullPointerException naming whichever is missing first, so every returned binding has
 * all three fields set.
 */
package com.bramerel.hidden.gallery.databinding;

import app.util.LifecycleScopes;
import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class ItemSlidesAllMyStudioBinding implements AdBinding {
    public final ConstraintLayout rootView;

    public final TextView durationLabel;
    public final ImageFilterView imageThumb;

    /**
     * The argument order differs from the field order: the text view comes first and the root
     * last, so callers must pass them in that order.
     */
    public ItemSlidesAllMyStudioBinding(TextView textView, ImageFilterView imageFilterView, ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
        this.durationLabel = textView;
        this.imageThumb = imageFilterView;
    }

    @NonNull
    public static ItemSlidesAllMyStudioBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemSlidesAllMyStudioBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_slides_all_my_studio, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // If durationLabel is missing, the check stops there and the message names it, without
        // ever looking up imageThumb.
        int i = R.id.durationLabel;
        TextView textView = (TextView) LifecycleScopes.findChildViewById(i, inflate);
        if (textView != null) {
            i = R.id.imageThumb;
            ImageFilterView imageFilterView = (ImageFilterView) LifecycleScopes.findChildViewById(i, inflate);
            if (imageFilterView != null) {
                return new ItemSlidesAllMyStudioBinding(textView, imageFilterView, (ConstraintLayout) inflate);
            }
        }
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(inflate.getResources().getResourceName(i)));
    }

    @Override // binding.AdBinding
    public final View getRoot() {
        return this.rootView;
    }
}
