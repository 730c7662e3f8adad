/*
 * Binds the custom_slides_rv_edit_slideshow layout, keeping its root ConstraintLayout, the music
 * icon and the music text. inflate creates the tree unattached and optionally adds it to the
 * parent. It then looks up item_music, ln_edit and tv_music in that order. ln_edit is only checked
 * for presence. Any missing child raises a NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class CustomSlidesRvEditSlideshowBinding implements AdBinding {
    public final ConstraintLayout rootView;

    public final ImageView musicIcon;

    public final TextView musicText;

    /**
     * The arguments are root, icon, text. The icon and text come from the item_music and tv_music
     * ids.
     */
    public CustomSlidesRvEditSlideshowBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.rootView = constraintLayout;
        this.musicIcon = imageView;
        this.musicText = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CustomSlidesRvEditSlideshowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CustomSlidesRvEditSlideshowBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attach set to false so the result is the layout root. If attachToParent is
        // true, viewGroup must be non-null for the addView call.
        View inflate = layoutInflater.inflate(R.layout.custom_slides_rv_edit_slideshow, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        int i = R.id.item_music;
        ImageView imageView = (ImageView) LifecycleScopes.findChildViewById(i, inflate);
        if (imageView != null) {
            // The LinearLayout under ln_edit is required to exist but is not stored in the
            // binding.
            i = R.id.ln_edit;
            if (((LinearLayout) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                i = R.id.tv_music;
                TextView textView = (TextView) LifecycleScopes.findChildViewById(i, inflate);
                if (textView != null) {
                    // The root is cast only after all lookups succeed. A root that is not a
                    // ConstraintLayout fails here with a ClassCastException.
                    return new CustomSlidesRvEditSlideshowBinding((ConstraintLayout) inflate, imageView, textView);
                }
            }
        }
        // i holds the id whose lookup returned null, and its resource name is appended to the
        // exception message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
