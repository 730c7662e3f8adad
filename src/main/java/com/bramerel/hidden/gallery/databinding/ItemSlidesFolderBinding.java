/*
 * Inflates item_slides_folder, whose root is a RelativeLayout rather than a ConstraintLayout, and
 * keeps only the fl_folder frame besides the root. The full inflate also confirms that iv_image,
 * iv_select, tvFolderName and tv_folder_size exist, in that order, without storing them. Any
 * missing child stops the chain and raises NullPointerException carrying its resource name.
 */
package com.bramerel.hidden.gallery.databinding;

import app.util.LifecycleScopes;
import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class ItemSlidesFolderBinding implements AdBinding {
    public final RelativeLayout rootView;

    public final FrameLayout fl_folder;

    public ItemSlidesFolderBinding(RelativeLayout relativeLayout, FrameLayout frameLayout) {
        this.rootView = relativeLayout;
        this.fl_folder = frameLayout;
    }

    @NonNull
    public static ItemSlidesFolderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemSlidesFolderBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only provides layout parameters here. addView below attaches the view when
        // requested, which requires a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.item_slides_folder, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // fl_folder is checked first and captured. The other four ids are only presence checks, so
        // removing one from the layout breaks inflation even though no field refers to it.
        int i = R.id.fl_folder;
        FrameLayout frameLayout = (FrameLayout) LifecycleScopes.findChildViewById(i, inflate);
        if (frameLayout != null) {
            i = R.id.iv_image;
            if (((ImageView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                i = R.id.iv_select;
                if (((ImageView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                    i = R.id.tvFolderName;
                    if (((TextView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                        i = R.id.tv_folder_size;
                        if (((TextView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                            // Casting the root to RelativeLayout assumes the layout's top element
                            // has that type.
                            return new ItemSlidesFolderBinding((RelativeLayout) inflate, frameLayout);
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
