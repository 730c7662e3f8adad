/*
 * Inflates the language selection layout and binds the language_confirm text view, the
 * language_grid recycler view, the toolbar and the native_frame container into public final
 * fields. The one-argument inflate passes no parent to the three-argument form, which inflates
 * detached and attaches only on request. It then checks the four IDs in order and throws a
 * NullPointerException naming the first missing one. getRoot returns the root ConstraintLayout
 * through AdBinding.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.google.android.material.appbar.MaterialToolbar;
import com.bramerel.hidden.gallery.R;

public final class ActivityMultiplyLanguageBinding implements AdBinding {
    public final ConstraintLayout rootView;

    public final TextView languageConfirm;

    public final RecyclerView languageGrid;

    public final MaterialToolbar languageToolbar;

    public final FrameLayout nativeFrame;

    public ActivityMultiplyLanguageBinding(ConstraintLayout rootView,
            TextView languageConfirm, RecyclerView languageGrid,
            MaterialToolbar languageToolbar, FrameLayout nativeFrame) {
        this.rootView = rootView;
        this.languageConfirm = languageConfirm;
        this.languageGrid = languageGrid;
        this.languageToolbar = languageToolbar;
        this.nativeFrame = nativeFrame;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMultiplyLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMultiplyLanguageBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root. A given parent only
        // supplies layout parameters unless attachToParent is true, and in that case it must be
        // non-null.
        View root = inflater.inflate(R.layout.activity_multiply_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every view checked here is also kept, so each lookup maps to one field. If language_grid
        // is missing, id is R.id.language_grid when the chain falls through.
        int id = R.id.language_confirm;
        TextView languageConfirm = (TextView) LifecycleScopes.findChildViewById(id, root);
        if (languageConfirm != null) {
            id = R.id.language_grid;
            RecyclerView languageGrid = (RecyclerView) LifecycleScopes.findChildViewById(id, root);
            if (languageGrid != null) {
                id = R.id.language_toolbar;
                MaterialToolbar languageToolbar = (MaterialToolbar) LifecycleScopes.findChildViewById(id, root);
                if (languageToolbar != null) {
                    id = R.id.native_frame;
                    FrameLayout nativeFrame = (FrameLayout) LifecycleScopes.findChildViewById(id, root);
                    if (nativeFrame != null) {
                        // Reached only when all four lookups are non-null; the root cast assumes
                        // the layout's top element is a ConstraintLayout.
                        return new ActivityMultiplyLanguageBinding((ConstraintLayout) root, languageConfirm, languageGrid, languageToolbar, nativeFrame);
                    }
                }
            }
        }
        // A required child view is missing; report its resource name
        String missingId = root.getResources().getResourceName(id);
        // The first missing view's full resource name is appended to the helper's string, and
        // throwing means inflate never returns null.
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
