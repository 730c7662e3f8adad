/*
 * Inflates the media selection layout, verifies that nine child views exist and keeps nothing but
 * the root. Each ID is looked up in a fixed order, from cancelButton through slide_edit_toolbar.
 * The first null result ends the chain with a NullPointerException naming that view. getRoot
 * exposes the root ConstraintLayout through AdBinding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.google.android.material.appbar.MaterialToolbar;
import com.bramerel.hidden.gallery.R;

/**
 * Callers get only rootView, so any child of this layout must be reached from the root rather than
 * from a field here.
 */
public final class ActivityMediaSelectBinding implements AdBinding {
    public final ConstraintLayout rootView;

    /**
     * Takes the root alone; none of the checked children are stored.
     */
    public ActivityMediaSelectBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMediaSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMediaSelectBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root. When attachToParent
        // is true, the root is added to parent by hand, and parent must not be null.
        View root = inflater.inflate(R.layout.activity_media_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups only enforce presence: a layout lacking any of these nine IDs makes inflate
        // throw. For example, with makeButton absent, the first three lookups pass, id is left at
        // R.id.makeButton and the message names it.
        int id = R.id.cancelButton;
        TextView cancelButton = (TextView) LifecycleScopes.findChildViewById(id, root);
        if (cancelButton != null) {
            id = R.id.directoryName;
            TextView directoryName = (TextView) LifecycleScopes.findChildViewById(id, root);
            if (directoryName != null) {
                id = R.id.down_image;
                AppCompatImageView downImage = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
                if (downImage != null) {
                    id = R.id.makeButton;
                    TextView makeButton = (TextView) LifecycleScopes.findChildViewById(id, root);
                    if (makeButton != null) {
                        id = R.id.mediaChooseGird;
                        RecyclerView mediaChooseGird = (RecyclerView) LifecycleScopes.findChildViewById(id, root);
                        if (mediaChooseGird != null) {
                            id = R.id.media_select_area;
                            ConstraintLayout mediaSelectArea = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
                            if (mediaSelectArea != null) {
                                id = R.id.media_select_grid;
                                RecyclerView mediaSelectGrid = (RecyclerView) LifecycleScopes.findChildViewById(id, root);
                                if (mediaSelectGrid != null) {
                                    id = R.id.select_directory;
                                    ConstraintLayout selectDirectory = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
                                    if (selectDirectory != null) {
                                        id = R.id.slide_edit_toolbar;
                                        MaterialToolbar slideEditToolbar = (MaterialToolbar) LifecycleScopes.findChildViewById(id, root);
                                        if (slideEditToolbar != null) {
                                            // Reached only after all nine lookups return non-null;
                                            // the cast assumes a ConstraintLayout root.
                                            return new ActivityMediaSelectBinding((ConstraintLayout) root);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A required child view is missing; report its resource name
        String missingId = root.getResources().getResourceName(id);
        // Thrown instead of returning, so inflate never yields null. The message appends the
        // missing view's full resource name to the helper's string.
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
