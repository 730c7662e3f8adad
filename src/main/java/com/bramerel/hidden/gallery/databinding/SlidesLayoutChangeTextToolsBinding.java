/*
 * Wraps the text-tools layout in a typed holder. Inflate checks seven child views in sequence and
 * throws, naming the first one that is absent. Only the root and the toMyVideo view are kept, so
 * the other six are requirements on the layout rather than handles for callers.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;
import com.bramerel.hidden.gallery.slideshow.custom_view.CropVideoTimeView;

public final class SlidesLayoutChangeTextToolsBinding implements AdBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Typed as a plain View, so whatever widget carries that id in the layout is accepted without
     * a type check.
     */
    public final View toMyVideo;

    public SlidesLayoutChangeTextToolsBinding(ConstraintLayout cosntraintlayout, View view) {
        this.rootLayout = cosntraintlayout;
        this.toMyVideo = view;
    }

    @NonNull
    public static SlidesLayoutChangeTextToolsBinding inflate(@NonNull LayoutInflater layoutinflater) {
        return inflate(layoutinflater, null, false);
    }

    @NonNull
    public static SlidesLayoutChangeTextToolsBinding inflate(@NonNull LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag) {
        View view = layoutinflater.inflate(R.layout.slides_layout_change_text_tools, viewgroup, false);
        if (flag) {
            viewgroup.addView(view);
        }
        // The first six lookups only test for existence; their casts never fail on a null result
        // and nothing keeps the views.
        int i = R.id.buttonAddText;
        if (((TextView) LifecycleScopes.findChildView(i, view)) != null) {
            i = R.id.buttonPlayAndPauseInText;
            if (((AppCompatImageView) LifecycleScopes.findChildView(i, view)) != null) {
                i = R.id.cancelAddTextSticker;
                if (((AppCompatImageView) LifecycleScopes.findChildView(i, view)) != null) {
                    i = R.id.confirmAddText;
                    if (((AppCompatImageView) LifecycleScopes.findChildView(i, view)) != null) {
                        i = R.id.cropTimeViewInText;
                        if (((CropVideoTimeView) LifecycleScopes.findChildView(i, view)) != null) {
                            i = R.id.textStickerAddedListView;
                            if (((RecyclerView) LifecycleScopes.findChildView(i, view)) != null) {
                                i = R.id.toMyVideo;
                                // No cast is applied here, which matches the View-typed field.
                                View view2 = LifecycleScopes.findChildView(i, view);
                                if (view2 != null) {
                                    return new SlidesLayoutChangeTextToolsBinding((ConstraintLayout) view, view2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if cropTimeViewInText is missing, i holds that id after the four image and text
        // checks pass, and the message names it; textStickerAddedListView and toMyVideo are never
        // looked up.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(import__2.catch__3(new byte[0], new byte[0]).concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
