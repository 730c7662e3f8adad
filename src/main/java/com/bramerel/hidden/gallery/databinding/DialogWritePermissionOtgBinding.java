/*
 * Binds dialog_write_permission_otg, keeping the root ConstraintLayout, one ImageView and one
 * TextView. inflate looks up the image and then the text by id, and passes all three to the
 * constructor only if both are present. Each missing-view branch throws its own
 * NullPointerException whose message ends in the missing id's resource name. The text is never
 * checked when the image is missing.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class DialogWritePermissionOtgBinding implements AdBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageView;
    public final TextView textView;
    public DialogWritePermissionOtgBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogWritePermissionOtgBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogWritePermissionOtgBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the return value as the layout root. Attaching happens only on
        // request and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_write_permission_otg, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The root is cast before the lookups, so the wrong root type fails with
        // ClassCastException before either child check.
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        ImageView imageView = (ImageView) LifecycleScopes.findChildViewById(R.id.write_permissions_dialog_otg_image, inflate);
        if (imageView != null) {
            TextView textView = (TextView) LifecycleScopes.findChildViewById(R.id.write_permissions_dialog_otg_text, inflate);
            if (textView != null) {
                return new DialogWritePermissionOtgBinding(constraintLayout, imageView, textView);
            }
            // This branch runs when the image was found but the text was not.
            String resourceName = inflate.getResources().getResourceName(R.id.write_permissions_dialog_otg_text);
            throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
        }
        // This branch runs when the image lookup returned null, before the text is looked up.
        String resourceName = inflate.getResources().getResourceName(R.id.write_permissions_dialog_otg_image);
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
