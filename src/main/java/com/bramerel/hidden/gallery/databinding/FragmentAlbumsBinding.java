/*
 * Binds fragment_albums: a RecyclerView grid, a SwipeRefreshLayout, an empty-state image and text,
 * and the root ConstraintLayout. inflate also requires albums_toolbar and topSpace to exist but
 * stores neither. Checks run in the order grid, refresh layout, toolbar, image, text, top space.
 * The first missing one supplies the resource name in the NullPointerException message.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.bramerel.hidden.gallery.R;

public final class FragmentAlbumsBinding implements AdBinding {
    public final RecyclerView albumsGrid;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatImageView noContentImage;
    public final TextView noContentText;
    /**
     * The parameter order differs from the field order: text, image, root, grid, then refresh
     * layout, which is how inflate passes them.
     */
    public FragmentAlbumsBinding(TextView textView, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = constraintLayout;
        this.albumsGrid = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.noContentImage = appCompatImageView;
        this.noContentText = textView;
    }

    /**
     * This field is declared after the constructor but assigned in it, and getRoot returns it.
     */
    public final ConstraintLayout rootView;

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentAlbumsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentAlbumsBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with false returns the root itself for the cast below. Attaching is manual and
        // requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_albums, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // i tracks which id failed. For example, if the grid and refresh layout are found and the
        // toolbar is null, i becomes albums_toolbar.
        int i = R.id.albums_grid;
        RecyclerView recyclerView = (RecyclerView) LifecycleScopes.findChildViewById(R.id.albums_grid, inflate);
        if (recyclerView != null) {
            i = R.id.albums_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) LifecycleScopes.findChildViewById(R.id.albums_refresh_layout, inflate);
            if (swipeRefreshLayout != null) {
                // The toolbar is a presence check only. i takes its id on failure, while success
                // moves i to the next id.
                if (((MaterialToolbar) LifecycleScopes.findChildViewById(R.id.albums_toolbar, inflate)) == null) {
                    i = R.id.albums_toolbar;
                } else {
                    i = R.id.noContentAlbums;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) LifecycleScopes.findChildViewById(R.id.noContentAlbums, inflate);
                    if (appCompatImageView != null) {
                        i = R.id.noContentText;
                        TextView textView = (TextView) LifecycleScopes.findChildViewById(R.id.noContentText, inflate);
                        if (textView != null) {
                            // topSpace is the last check. i is set after the test fails, so the
                            // message still names topSpace.
                            if (((Space) LifecycleScopes.findChildViewById(R.id.topSpace, inflate)) != null) {
                                return new FragmentAlbumsBinding(textView, appCompatImageView, (ConstraintLayout) inflate, recyclerView, swipeRefreshLayout);
                            }
                            i = R.id.topSpace;
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
