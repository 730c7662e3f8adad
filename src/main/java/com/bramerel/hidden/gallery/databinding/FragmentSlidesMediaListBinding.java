/*
 * Inflates the slides media list layout, whose root must be a LinearLayout, and requires the
 * RecyclerView allMediaListView and the SwipeRefreshLayout pick_refresh_layout under it. Only the
 * root is kept. A missing view ends inflation with a NullPointerException that names it.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class FragmentSlidesMediaListBinding implements AdBinding {
    @NonNull
    public final LinearLayout rootView;

    public FragmentSlidesMediaListBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSlidesMediaListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSlidesMediaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attaching below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_slides_media_list, parent, false);
        if (attachToParent)
            parent.addView(root);
        // id names the view being sought. If allMediaListView is missing, the second lookup never
        // runs and the message names allMediaListView.
        int id;

        id = R.id.allMediaListView;
        RecyclerView allMediaListView = (RecyclerView) LifecycleScopes.findChildViewById(id, root);
        if (allMediaListView != null) {
            id = R.id.pick_refresh_layout;
            SwipeRefreshLayout pickRefreshLayout = (SwipeRefreshLayout) LifecycleScopes.findChildViewById(id, root);
            if (pickRefreshLayout != null) {
                // The cast requires fragment_slides_media_list's root to be a LinearLayout.
                return new FragmentSlidesMediaListBinding((LinearLayout) root);
            }
        }
        // Reached only when a lookup returned null; id still holds that view's id.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException(import__2.catch__3(new byte[]{},
                new byte[]{}).concat(resourceName));
    }
}
