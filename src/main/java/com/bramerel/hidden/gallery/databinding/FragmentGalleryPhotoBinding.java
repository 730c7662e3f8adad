/*
 * Holds the views of the photo gallery screen: an image grid, its swipe-refresh container, a
 * native ad frame, an empty-content image and text, and a permission layout. The static inflate
 * method inflates the layout and attaches it to a parent when asked. It then checks ten child ids
 * one after another, stores six of the found views and drops the other four after confirming they
 * exist. Only when every lookup succeeds is the constructor called; otherwise the first missing id
 * is reported in a NullPointerException.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;
import com.bramerel.hidden.gallery.R;

public final class FragmentGalleryPhotoBinding implements AdBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Grid looked up first in inflate, so a missing grid is reported before any other missing
     * view.
     */
    @NonNull
    public final RecyclerView imageGrid;

    @NonNull
    public final SwipeRefreshLayout imageRefreshLayout;

    @NonNull
    public final FrameLayout nativeFrame;

    @NonNull
    public final AppCompatImageView noContentImage;

    @NonNull
    public final TextView noContentText;

    /**
     * Only this container is kept; the permission_cake, permission_gallery and permission_setting
     * TextViews inside the layout are checked for presence but not stored, so code needing them
     * has to find them through the layout itself.
     */
    @NonNull
    public final ConstraintLayout permissionCakeLayout;

    /**
     * Parameters follow the field order, with the root first; it only stores references, and the
     * non-null checks happen in inflate.
     */
    public FragmentGalleryPhotoBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull RecyclerView imageGrid, @NonNull SwipeRefreshLayout imageRefreshLayout,
                                       @NonNull FrameLayout nativeFrame, @NonNull AppCompatImageView noContentImage,
                                       @NonNull TextView noContentText, @NonNull ConstraintLayout permissionCakeLayout) {
        this.rootView = rootView;
        this.imageGrid = imageGrid;
        this.imageRefreshLayout = imageRefreshLayout;
        this.nativeFrame = nativeFrame;
        this.noContentImage = noContentImage;
        this.noContentText = noContentText;
        this.permissionCakeLayout = permissionCakeLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the code below controls attaching; with the
        // one-argument form, parent is null and this step is skipped.
        View inflate = inflater.inflate(R.layout.fragment_gallery_photo, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        // Each assignment to i comes right before its lookup, so at the throw i holds the first id
        // not found. For example, a layout lacking only topSpace passes nine checks, and the
        // message ends with topSpace's resource name.
        int i = R.id.image_grid;
        RecyclerView imageGrid = (RecyclerView) LifecycleScopes.findChildViewById(i, inflate);
        if (imageGrid != null) {
            i = R.id.image_refresh_layout;
            SwipeRefreshLayout imageRefreshLayout = (SwipeRefreshLayout) LifecycleScopes.findChildViewById(i, inflate);
            if (imageRefreshLayout != null) {
                i = R.id.native_frame;
                FrameLayout nativeFrame = (FrameLayout) LifecycleScopes.findChildViewById(i, inflate);
                if (nativeFrame != null) {
                    i = R.id.noContentImage;
                    AppCompatImageView noContentImage = (AppCompatImageView) LifecycleScopes.findChildViewById(i, inflate);
                    if (noContentImage != null) {
                        i = R.id.noContentText;
                        TextView noContentText = (TextView) LifecycleScopes.findChildViewById(i, inflate);
                        if (noContentText != null) {
                            i = R.id.permission_cake;
                            // Presence-only check: the view is compared to null and then dropped.
                            if (((TextView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                                i = R.id.permission_cake_layout;
                                ConstraintLayout permissionCakeLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(i, inflate);
                                if (permissionCakeLayout != null) {
                                    i = R.id.permission_gallery;
                                    if (((TextView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                                        i = R.id.permission_setting;
                                        if (((TextView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                                            i = R.id.topSpace;
                                            // topSpace is the last required view; it is confirmed
                                            // but not exposed.
                                            if (((Space) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                                                // The inflated root is cast here, so a root of
                                                // another type fails with a ClassCastException only
                                                // after all ten lookups succeed.
                                                return new FragmentGalleryPhotoBinding((ConstraintLayout) inflate, imageGrid, imageRefreshLayout, nativeFrame, noContentImage, noContentText, permissionCakeLayout);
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
        // Reached only when some lookup returned null; the full resource name of the id in i is
        // appended to the exception message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
