/*
 * Binds dialog_write_permission, a LinearLayout holding two images and two texts. inflate checks
 * the image, the sd image, the text and the sd text in that order. It keeps only the root and both
 * ImageViews; the TextViews must exist but are dropped. The no-parent overload delegates with
 * attachToParent false. A missing child ends in a NullPointerException whose message carries that
 * child's resource name.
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
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class DialogWritePermissionBinding implements AdBinding {
    public final ImageView imageView;

    public final ImageView sdImageView;
    public DialogWritePermissionBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2) {
        this.rootView = linearLayout;
        this.imageView = imageView;
        this.sdImageView = imageView2;
    }
    /**
     * This field is declared after the constructor but is assigned in it like the other finals,
     * and getRoot returns it.
     */
    public final LinearLayout rootView;

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogWritePermissionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogWritePermissionBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root. Manual attaching
        // requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.dialog_write_permission, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The cast happens before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before any child is checked.
        LinearLayout linearLayout = (LinearLayout) inflate;
        int i = R.id.write_permissions_dialog_image;
        ImageView imageView = (ImageView) LifecycleScopes.findChildViewById(R.id.write_permissions_dialog_image, inflate);
        if (imageView != null) {
            i = R.id.write_permissions_dialog_image_sd;
            ImageView imageView2 = (ImageView) LifecycleScopes.findChildViewById(R.id.write_permissions_dialog_image_sd, inflate);
            if (imageView2 != null) {
                // Unlike the other steps, i is set to the text id only after that lookup fails.
                // When the lookup succeeds, i moves straight on to the sd text id, so the message
                // still names whichever view was missing.
                if (((TextView) LifecycleScopes.findChildViewById(R.id.write_permissions_dialog_text, inflate)) == null) {
                    i = R.id.write_permissions_dialog_text;
                } else {
                    i = R.id.write_permissions_dialog_text_sd;
                    TextView textView = (TextView) LifecycleScopes.findChildViewById(R.id.write_permissions_dialog_text_sd, inflate);
                    if (textView != null) {
                        return new DialogWritePermissionBinding(linearLayout, imageView, imageView2);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
