/*
 * Inflates the view_image_directory layout and exposes its directory_grid RecyclerView next to the
 * root ConstraintLayout. Callers use either inflate overload; the short one passes a null parent
 * and no attaching, and the long one inflates, optionally attaches, checks for the grid and builds
 * the binding, throwing if the grid is absent.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.import__2;

import com.bramerel.hidden.gallery.R;

import app.util.LifecycleScopes;

public final class ViewImageDirectoryBinding implements AdBinding {
    /**
     * The grid found under directory_grid; inflate only builds a binding after this lookup
     * returned a non-null view.
     */
    @NonNull
    public final RecyclerView directoryGrid;
    @NonNull
    public final ConstraintLayout rootView;

    public ViewImageDirectoryBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.directoryGrid = recyclerView;
    }

    @NonNull
    public static ViewImageDirectoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewImageDirectoryBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the parent supplies only layout parameters; when attachToParent
        // is true the view is added by hand and viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.view_image_directory, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // A null result means the layout lacks directory_grid, which sends control to the
        // exception naming that id.
        RecyclerView recyclerView = (RecyclerView) LifecycleScopes.findChildViewById(R.id.directory_grid, inflate);
        if (recyclerView != null) {
            // The cast requires the layout's top element to be a ConstraintLayout, otherwise a
            // ClassCastException is thrown instead of a binding.
            return new ViewImageDirectoryBinding((ConstraintLayout) inflate, recyclerView);
        }
        String resourceName = inflate.getResources().getResourceName(R.id.directory_grid);
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
