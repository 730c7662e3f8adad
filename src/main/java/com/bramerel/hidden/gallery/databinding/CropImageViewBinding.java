/*
 * Inflates crop_image_view straight into a given parent and binds the crop overlay, progress bar
 * and image view found under it. Because the layout is attached during inflation, the parent
 * itself becomes rootView instead of a freshly inflated view. The parent must be non-null, and
 * each child must be present, or a NullPointerException is thrown.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;
import com.bramerel.hidden.gallery.views.imageCrop.CropOverlayView;

public final class CropImageViewBinding implements AdBinding {
    public final CropOverlayView cropOverlay;

    public final ImageView imageView;

    public final ProgressBar progressBar;

    /**
     * Holds the parent passed to inflate, not a view created by inflation.
     */
    public final View rootView;

    public CropImageViewBinding(View view, CropOverlayView cropOverlayView, ProgressBar progressBar, ImageView imageView) {
        this.rootView = view;
        this.cropOverlay = cropOverlayView;
        this.progressBar = progressBar;
        this.imageView = imageView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CropImageViewBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Despite the @NonNull annotation, null is checked at runtime. A null parent ends in the
        // exception at the bottom, which has no resource name appended.
        if (viewGroup != null) {
            // The two-argument inflate attaches the inflated content to viewGroup, so the children
            // then sit under the parent. That is why the lookups below search viewGroup.
            layoutInflater.inflate(R.layout.crop_image_view, viewGroup);
            // i tracks the id being looked up so a failure can report it.
            int i = R.id.CropOverlayView;
            CropOverlayView cropOverlayView = (CropOverlayView) LifecycleScopes.findChildViewById(i, viewGroup);
            if (cropOverlayView != null) {
                i = R.id.CropProgressBar;
                ProgressBar progressBar = (ProgressBar) LifecycleScopes.findChildViewById(i, viewGroup);
                if (progressBar != null) {
                    i = R.id.ImageView_image;
                    ImageView imageView = (ImageView) LifecycleScopes.findChildViewById(i, viewGroup);
                    if (imageView != null) {
                        // The parent is stored as the root, so getRoot() returns the caller's own
                        // ViewGroup.
                        return new CropImageViewBinding(viewGroup, cropOverlayView, progressBar, imageView);
                    }
                }
            }
            // Reached when any of the three children is missing. The name of that child's id is
            // appended to the message.
            String resourceName = viewGroup.getResources().getResourceName(i);
            throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
        }
        // Thrown only for a null parent. No inflation or lookup has happened at that point.
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}));
    }
}
