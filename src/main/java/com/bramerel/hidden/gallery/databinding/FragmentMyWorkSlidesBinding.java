/*
 * Inflates the my-work slides layout and keeps typed references to its root, an empty-list
 * ConstraintLayout, a slides RecyclerView and a SwipeRefreshLayout. Apart from the layout and the
 * grid and refresh ids, the lookup sequence matches the photo binding. Six required children are
 * checked in order, and the first absent one is named in a thrown NullPointerException. Fields are
 * final and set only by the constructor.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.import__2;

import com.bramerel.hidden.gallery.R;

import app.util.LifecycleScopes;

public final class FragmentMyWorkSlidesBinding implements AdBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout emptyListLayout;
    @NonNull
    public final RecyclerView slidesGrid;
    @NonNull
    public final SwipeRefreshLayout slidesRefreshLayout;

    /**
     * Arguments are stored as given; inflate passes only views it has already found, so the
     * non-null contract holds on that path.
     */
    public FragmentMyWorkSlidesBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout emptyListLayout, @NonNull RecyclerView slidesGrid, @NonNull SwipeRefreshLayout slidesRefreshLayout) {
        this.rootLayout = rootView;
        this.emptyListLayout = emptyListLayout;
        this.slidesGrid = slidesGrid;
        this.slidesRefreshLayout = slidesRefreshLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentMyWorkSlidesBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root comes back detached and without
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyWorkSlidesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_my_work_slides, parent, false);
        // Attaching here rather than through LayoutInflater keeps rootView the layout root; a null
        // parent with true throws before any lookup.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Every child view is required; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // These three ids are required but not kept; removing one from the layout makes every
            // inflate throw with its name.
            id = R.id.empty_list_guideline;
            Guideline emptyListGuideline = (Guideline) LifecycleScopes.findChildViewById(id, rootView);
            if (emptyListGuideline == null) {
                break missingId;
            }

            id = R.id.empty_list_icon;
            AppCompatImageView emptyListIcon = (AppCompatImageView) LifecycleScopes.findChildViewById(id, rootView);
            if (emptyListIcon == null) {
                break missingId;
            }

            id = R.id.empty_list_text;
            TextView emptyListText = (TextView) LifecycleScopes.findChildViewById(id, rootView);
            if (emptyListText == null) {
                break missingId;
            }

            id = R.id.my_work_empty_list_layout;
            ConstraintLayout emptyListLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(id, rootView);
            if (emptyListLayout == null) {
                break missingId;
            }

            id = R.id.my_work_slides_grid;
            RecyclerView slidesGrid = (RecyclerView) LifecycleScopes.findChildViewById(id, rootView);
            if (slidesGrid == null) {
                break missingId;
            }

            // This is the last required view; reaching the return means all six lookups succeeded.
            id = R.id.my_work_slides_refresh_layout;
            SwipeRefreshLayout slidesRefreshLayout = (SwipeRefreshLayout) LifecycleScopes.findChildViewById(id, rootView);
            if (slidesRefreshLayout == null) {
                break missingId;
            }

            return new FragmentMyWorkSlidesBinding((ConstraintLayout) rootView, emptyListLayout,
                    slidesGrid, slidesRefreshLayout);
        }
        // Resolves the failing id to its full resource name, so the message points at the exact
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(import__2.catch__3(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
