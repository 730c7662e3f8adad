/*
 * Wraps the filter-tools layout in a typed holder. Inflate loads the layout and checks that two
 * child views exist. It then returns an object that exposes the root ConstraintLayout and one
 * RecyclerView, or throws with the name of the first missing view.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class SlidesLayoutChangeFilterToolsBinding implements AdBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView lookupListView;

    public SlidesLayoutChangeFilterToolsBinding(ConstraintLayout cosntraintlayout, RecyclerView recyclerview) {
        this.rootLayout = cosntraintlayout;
        this.lookupListView = recyclerview;
    }

    @NonNull
    public static SlidesLayoutChangeFilterToolsBinding inflate(@NonNull LayoutInflater layoutinflater) {
        return inflate(layoutinflater, null, false);
    }

    @NonNull
    public static SlidesLayoutChangeFilterToolsBinding inflate(@NonNull LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag) {
        // The view is inflated without attaching and is added by hand afterwards, so the flag
        // alone decides attachment. A true flag with a null parent fails at addView.
        View view = layoutinflater.inflate(R.layout.slides_layout_change_filter_tools, viewgroup, false);
        if (flag) {
            viewgroup.addView(view);
        }
        int i = R.id.effectsText;
        // effectsText is checked for presence only, and no field keeps it.
        if (((TextView) LifecycleScopes.findChildView(i, view)) != null) {
            i = R.id.lookupListView;
            RecyclerView recyclerview = (RecyclerView) LifecycleScopes.findChildView(i, view);
            if (recyclerview != null) {
                return new SlidesLayoutChangeFilterToolsBinding((ConstraintLayout) view, recyclerview);
            }
        }
        // At this point i still holds the id of the lookup that returned null, so the exception
        // names that view and not a later one.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(import__2.catch__3(new byte[0], new byte[0]).concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
