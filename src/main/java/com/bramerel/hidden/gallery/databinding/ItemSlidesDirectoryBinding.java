/*
 * Inflates item_slides_directory and exposes five children as public fields: count and name text
 * views, an image, a select icon and topView. The full inflate looks them up in field order, each
 * only if the previous one was found, and builds the binding only when all five exist. A missing
 * child yields a NullPointerException whose message ends with that child's resource name, so a
 * returned binding has no null fields. getRoot hands back the ConstraintLayout root for AdBinding.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class ItemSlidesDirectoryBinding implements AdBinding {
    public final ConstraintLayout rootView;

    /**
     * The field names keep the layout's snake_case ids, so they match the R.id names one to one.
     */
    public final TextView image_selected_directory_count;
    public final TextView image_selected_directory_name;
    public final ImageFilterView image_selected_img;
    public final AppCompatImageView image_selected_select;
    public final View topView;

    /**
     * The argument order is root, count, name, image, select, topView. The two TextViews share a
     * type, so swapping them compiles but shows count and name in each other's places.
     */
    public ItemSlidesDirectoryBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, ImageFilterView imageFilterView, AppCompatImageView appCompatImageView, View view) {
        this.rootView = constraintLayout;
        this.image_selected_directory_count = textView;
        this.image_selected_directory_name = textView2;
        this.image_selected_img = imageFilterView;
        this.image_selected_select = appCompatImageView;
        this.topView = view;
    }

    @NonNull
    public static ItemSlidesDirectoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemSlidesDirectoryBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attach set to false and added by hand, so attachToParent true with a null
        // parent fails at addView.
        View inflate = layoutInflater.inflate(R.layout.item_slides_directory, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        int i = R.id.image_selected_directory_count;
        TextView textView = (TextView) LifecycleScopes.findChildViewById(i, inflate);
        if (textView != null) {
            i = R.id.image_selected_directory_name;
            TextView textView2 = (TextView) LifecycleScopes.findChildViewById(i, inflate);
            if (textView2 != null) {
                i = R.id.image_selected_img;
                ImageFilterView imageFilterView = (ImageFilterView) LifecycleScopes.findChildViewById(i, inflate);
                if (imageFilterView != null) {
                    i = R.id.image_selected_select;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) LifecycleScopes.findChildViewById(i, inflate);
                    if (appCompatImageView != null) {
                        // topView is kept as a plain View, so no cast is applied. It is the last
                        // id checked, and reaching it means the four earlier children were all
                        // found.
                        i = R.id.topView;
                        View topView = LifecycleScopes.findChildViewById(i, inflate);
                        if (topView != null) {
                            return new ItemSlidesDirectoryBinding((ConstraintLayout) inflate, textView, textView2, imageFilterView, appCompatImageView, topView);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; i then names that child, for example
        // image_selected_img when both text views exist but the image does not.
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(inflate.getResources().getResourceName(i)));
    }

    @Override // binding.AdBinding
    public final View getRoot() {
        return this.rootView;
    }
}
