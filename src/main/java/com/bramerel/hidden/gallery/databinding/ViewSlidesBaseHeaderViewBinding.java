/*
 * Inflates the view_slides_base_header_view layout, checks ten child ids in a fixed order, and
 * keeps only the root ConstraintLayout and the icBack view. Images, the search field, the clear
 * and right buttons, the title, the folder selector and the folder name must all exist but get no
 * field. The first missing id ends the chain and is named in a NullPointerException. The short
 * inflate overload passes a null parent and no attaching.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import com.bramerel.hidden.gallery.R;

import app.util.LifecycleScopes;

public final class ViewSlidesBaseHeaderViewBinding implements AdBinding {
    /**
     * Held as a plain View with no cast, so the layout may use any view type under the icBack id.
     */
    @NonNull
    public final View icBack;
    @NonNull
    public final ConstraintLayout rootView;

    public ViewSlidesBaseHeaderViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view) {
        this.rootView = constraintLayout;
        this.icBack = view;
    }

    @NonNull
    public static ViewSlidesBaseHeaderViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewSlidesBaseHeaderViewBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the parent only gives layout parameters; manual attaching needs
        // a non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.view_slides_base_header_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // i tracks the id being checked and is overwritten before every lookup, so after a failure
        // it still names the missing view.
        int i = R.id.down_image;
        if (((ImageView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
            i = R.id.icBack;
            // This result is not cast, unlike the other lookups, so only its presence is enforced,
            // not its type.
            View findChildViewById = LifecycleScopes.findChildViewById(i, inflate);
            if (findChildViewById != null) {
                i = R.id.icClearSearch;
                if (((AppCompatImageView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                    i = R.id.imageView_google_pay;
                    if (((ImageView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                        i = R.id.img_icBack;
                        if (((ImageView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                            i = R.id.inputSearchEditText;
                            if (((AppCompatEditText) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                                i = R.id.rightButton;
                                if (((AppCompatImageView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                                    i = R.id.screenTitle;
                                    if (((AppCompatTextView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                                        i = R.id.selectFolder;
                                        if (((LinearLayout) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                                            i = R.id.tvFolderName;
                                            if (((TextView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                                                // The root must be a ConstraintLayout for this cast
                                                // to succeed; any other type throws
                                                // ClassCastException.
                                                return new ViewSlidesBaseHeaderViewBinding((ConstraintLayout) inflate, findChildViewById);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if inputSearchEditText is missing, the five earlier checks pass, i equals
        // R.id.inputSearchEditText, and the message ends with a resource name ending in
        // id/inputSearchEditText.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
