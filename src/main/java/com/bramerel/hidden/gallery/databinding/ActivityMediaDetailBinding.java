/*
 * Inflates the media detail layout and builds a binding whose bottom bar is a nested
 * ButtonDetailActionsBinding created from the included view. The three-argument inflate inflates
 * detached and attaches only when asked. It then checks six IDs in order, keeping five and
 * dropping photoEditorView after its presence check. The first missing view causes a
 * NullPointerException that names it, and getRoot returns the root ConstraintLayout through
 * AdBinding.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.google.android.material.appbar.MaterialToolbar;
import com.bramerel.hidden.gallery.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class ActivityMediaDetailBinding implements AdBinding {
    public final ConstraintLayout rootView;

    public final ButtonDetailActionsBinding bottomActions;

    public final LinearLayout mediaButton;

    public final MaterialToolbar mediaDataViewerToolbar;

    public final ViewPager2 mediaDetailViewPager;

    public final ImageView topShadow;

    public ActivityMediaDetailBinding(ConstraintLayout rootView,
            ButtonDetailActionsBinding bottomActions,
            LinearLayout mediaButton,
            MaterialToolbar mediaDataViewerToolbar,
            ViewPager2 mediaDetailViewPager,
            ImageView topShadow) {
        this.rootView = rootView;
        this.bottomActions = bottomActions;
        this.mediaButton = mediaButton;
        this.mediaDataViewerToolbar = mediaDataViewerToolbar;
        this.mediaDetailViewPager = mediaDetailViewPager;
        this.topShadow = topShadow;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMediaDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_media_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id = R.id.bottom_actions;
        // Fetched as a plain View and then handed to ButtonDetailActionsBinding.bindViews, which
        // builds the nested binding from it. If the ID is absent, bindViews is never called.
        View bottomActionsView = LifecycleScopes.findChildViewById(id, root);
        if (bottomActionsView != null) {
            ButtonDetailActionsBinding bottomActions = ButtonDetailActionsBinding.bindViews(bottomActionsView);
            // The root is cast as soon as bottom_actions is found, before the remaining checks. A
            // root that is not a ConstraintLayout therefore throws ClassCastException even if a
            // later view is also missing.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            id = R.id.media_button;
            LinearLayout mediaButton = (LinearLayout) LifecycleScopes.findChildViewById(id, root);
            if (mediaButton != null) {
                id = R.id.mediaData_viewer_toolbar;
                MaterialToolbar mediaDataViewerToolbar = (MaterialToolbar) LifecycleScopes.findChildViewById(id, root);
                if (mediaDataViewerToolbar != null) {
                    id = R.id.media_detail_view_pager;
                    ViewPager2 mediaDetailViewPager = (ViewPager2) LifecycleScopes.findChildViewById(id, root);
                    if (mediaDetailViewPager != null) {
                        id = R.id.photoEditorView;
                        // The photo editor view must be present but is not kept in the binding.
                        PhotoEditorView photoEditorView = (PhotoEditorView) LifecycleScopes.findChildViewById(id, root);
                        if (photoEditorView != null) {
                            id = R.id.top_shadow;
                            ImageView topShadow = (ImageView) LifecycleScopes.findChildViewById(id, root);
                            if (topShadow != null) {
                                // Reached only when all six lookups succeed; the nested bottom
                                // binding is passed in alongside the found views.
                                return new ActivityMediaDetailBinding(rootLayout, bottomActions, mediaButton, mediaDataViewerToolbar, mediaDetailViewPager, topShadow);
                            }
                        }
                    }
                }
            }
        }
        // A required child view is missing; report its resource name
        String missingId = root.getResources().getResourceName(id);
        // id still holds the last ID tried, so the message names the first view found missing. For
        // example, a missing toolbar gives mediaData_viewer_toolbar's full resource name.
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
