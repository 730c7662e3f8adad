/*
 * Inflates the item_slide_media_data layout and wraps it so callers can reach its ConstraintLayout
 * root and the lastItemCountFrame child. Callers go through one of the static inflate methods, and
 * the one-argument form delegates with no parent and no attach. The full form checks eight child
 * ids in a fixed order but keeps only the frame. It throws NullPointerException naming the first
 * id it cannot find, so a returned binding always has both fields non-null.
 */
package com.bramerel.hidden.gallery.databinding;

import app.util.LifecycleScopes;
import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class ItemSlideMediaDataBinding implements AdBinding {
    public final ConstraintLayout rootView;

    /**
     * Only child kept out of the eight ids checked during inflate; the other seven are checked for
     * presence but not stored.
     */
    public final FrameLayout lastItemCountFrame;

    public ItemSlideMediaDataBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout) {
        this.rootView = constraintLayout;
        this.lastItemCountFrame = frameLayout;
    }

    @NonNull
    public static ItemSlideMediaDataBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemSlideMediaDataBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with false so its layout parameters apply without attaching. When
        // attachToParent is true the parent must be non-null or addView fails. The view is added
        // before the id checks, so a later throw leaves it in the parent.
        View inflate = layoutInflater.inflate(R.layout.item_slide_media_data, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // i always holds the id being looked up, so when the chain stops it names the first
        // missing child. For example, if itemCount is absent, i stays R.id.itemCount and the
        // message ends with its resource name.
        int i = R.id.bottomSpace;
        if (((Space) LifecycleScopes.findChildViewById(i, inflate)) != null) {
            i = R.id.itemCount;
            if (((TextView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                i = R.id.lastItemCountFrame;
                FrameLayout frameLayout = (FrameLayout) LifecycleScopes.findChildViewById(i, inflate);
                if (frameLayout != null) {
                    i = R.id.mediaGrid;
                    if (((ImageFilterView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                        i = R.id.media_select;
                        if (((AppCompatImageView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                            i = R.id.media_to_detail;
                            if (((AppCompatImageView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                                i = R.id.videoDuration;
                                if (((TextView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                                    i = R.id.videoPause;
                                    if (((AppCompatImageView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                                        // The root cast assumes the layout's top element is a
                                        // ConstraintLayout; any other type raises
                                        // ClassCastException here.
                                        return new ItemSlideMediaDataBinding((ConstraintLayout) inflate, frameLayout);
                                    }
                                }
                            }
                        }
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
