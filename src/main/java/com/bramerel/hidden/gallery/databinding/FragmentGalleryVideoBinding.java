/*
 * Holds the views of the video gallery screen: a video grid, its swipe-refresh container, and an
 * empty-content image and text. The static inflate builds the view tree and attaches it to a
 * parent when asked. It then checks five child ids in order, keeps four of the found views along
 * with the root, and requires topSpace without storing it. The first id that is not found is named
 * in a thrown NullPointerException, and no holder is returned.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentGalleryVideoBinding implements AdBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView noContentImage;

    @NonNull
    public final TextView noContentText;

    @NonNull
    public final RecyclerView videoGrid;

    @NonNull
    public final SwipeRefreshLayout videoRefreshLayout;

    /**
     * Parameter order differs from field order: the text comes first, then the image, then the
     * root, grid and refresh layout; inflate passes them in exactly this order, so any new
     * parameter must be matched at that call.
     */
    public FragmentGalleryVideoBinding(@NonNull TextView noContentText,
                                       @NonNull AppCompatImageView noContentImage, @NonNull ConstraintLayout rootView,
                                       @NonNull RecyclerView videoGrid, @NonNull SwipeRefreshLayout videoRefreshLayout) {
        this.rootView = rootView;
        this.noContentImage = noContentImage;
        this.noContentText = noContentText;
        this.videoGrid = videoGrid;
        this.videoRefreshLayout = videoRefreshLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGalleryVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and false, so the returned tree is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGalleryVideoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.fragment_gallery_video, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        // Lookups start with the empty-content views, so if both the image and the grid were
        // missing, the message would name noContentImage because it is checked first.
        int i = R.id.noContentImage;
        AppCompatImageView noContentImage = (AppCompatImageView) LifecycleScopes.findChildViewById(i, inflate);
        if (noContentImage != null) {
            i = R.id.noContentText;
            TextView noContentText = (TextView) LifecycleScopes.findChildViewById(i, inflate);
            if (noContentText != null) {
                i = R.id.topSpace;
                // topSpace must exist, but its view is not kept.
                if (((Space) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                    // The root cast runs only after the first three checks pass; a root that is
                    // not a ConstraintLayout then fails with a ClassCastException instead of the
                    // missing-view exception.
                    ConstraintLayout rootView = (ConstraintLayout) inflate;
                    i = R.id.video_grid;
                    RecyclerView videoGrid = (RecyclerView) LifecycleScopes.findChildViewById(i, inflate);
                    if (videoGrid != null) {
                        i = R.id.video_refresh_layout;
                        SwipeRefreshLayout videoRefreshLayout = (SwipeRefreshLayout) LifecycleScopes.findChildViewById(i, inflate);
                        if (videoRefreshLayout != null) {
                            // Arguments are given in the constructor's own order, not the field
                            // order.
                            return new FragmentGalleryVideoBinding(noContentText, noContentImage, rootView, videoGrid, videoRefreshLayout);
                        }
                    }
                }
            }
        }
        // i still holds the id of the failed lookup, and its full resource name becomes the end of
        // the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
