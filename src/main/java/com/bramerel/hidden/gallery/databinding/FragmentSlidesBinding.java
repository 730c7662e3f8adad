/*
 * Inflates the slides layout and checks that sixteen views exist under its root, but keeps only
 * the root. The chain covers two image views, two ConstraintLayout and two TextView views for each
 * of the slide and video parts, two layouts, two RecyclerView grids with a more icon and a text
 * each, the make-slideshow text and the toolbar. Each lookup runs only if the one before it found
 * a view, and id is reassigned before each lookup so it names the view being sought. There is no
 * labeled block: a failed check falls out of the nested ifs to the throw at the end, and success
 * returns from the innermost if.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.google.android.material.appbar.MaterialToolbar;
import com.bramerel.hidden.gallery.R;

/**
 * Has no child fields, so callers must find child views under getRoot() themselves.
 */
public final class FragmentSlidesBinding implements AdBinding {
    /**
     * Must be a ConstraintLayout because inflate casts the layout root to that type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Keeps only the root; the views checked in inflate are not passed in.
     */
    public FragmentSlidesBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;

    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSlidesBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is built detached; the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSlidesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, supplies layout params only; attaching is done explicitly below.
        View root = inflater.inflate(R.layout.fragment_slides, parent, false);
        // With attachToParent true and parent null, this throws NullPointerException before any
        // view is checked.
        if (attachToParent)
            parent.addView(root);
        // Declared and first set in one step since no labeled block is used. Example: if
        // slides_home_slides_gird is missing, id stays R.id.slides_home_slides_gird and the
        // message names it.
        int id = R.id.image_slide;
        // A view with this id that is not an AppCompatImageView throws ClassCastException here,
        // not the NullPointerException below.
        AppCompatImageView imageSlide = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
        if (imageSlide != null) {
            id = R.id.image_video;
            AppCompatImageView imageVideo = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
            if (imageVideo != null) {
                id = R.id.noContentImage_slide;
                ConstraintLayout noContentImageSlide = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
                if (noContentImageSlide != null) {
                    id = R.id.noContentImage_video;
                    ConstraintLayout noContentImageVideo = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
                    if (noContentImageVideo != null) {
                        id = R.id.noContentText_slide;
                        TextView noContentTextSlide = (TextView) LifecycleScopes.findChildViewById(id, root);
                        if (noContentTextSlide != null) {
                            id = R.id.noContentText_video;
                            TextView noContentTextVideo = (TextView) LifecycleScopes.findChildViewById(id, root);
                            if (noContentTextVideo != null) {
                                id = R.id.slide_home_slide_layout;
                                ConstraintLayout slideHomeSlideLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
                                if (slideHomeSlideLayout != null) {
                                    id = R.id.slide_home_video_layout;
                                    ConstraintLayout slideHomeVideoLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
                                    if (slideHomeVideoLayout != null) {
                                        id = R.id.slides_home_slides_gird;
                                        RecyclerView slidesHomeSlidesGird = (RecyclerView) LifecycleScopes.findChildViewById(id, root);
                                        if (slidesHomeSlidesGird != null) {
                                            id = R.id.slides_home_slides_more;
                                            AppCompatImageView slidesHomeSlidesMore =
                                                    (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
                                            if (slidesHomeSlidesMore != null) {
                                                id = R.id.slides_home_slides_text;
                                                TextView slidesHomeSlidesText = (TextView) LifecycleScopes.findChildViewById(id, root);
                                                if (slidesHomeSlidesText != null) {
                                                    id = R.id.slides_home_studio_gird;
                                                    RecyclerView slidesHomeStudioGird =
                                                            (RecyclerView) LifecycleScopes.findChildViewById(id, root);
                                                    if (slidesHomeStudioGird != null) {
                                                        id = R.id.slides_home_studio_more;
                                                        AppCompatImageView slidesHomeStudioMore =
                                                                (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
                                                        if (slidesHomeStudioMore != null) {
                                                            id = R.id.slides_home_studio_text;
                                                            TextView slidesHomeStudioText =
                                                                    (TextView) LifecycleScopes.findChildViewById(id, root);
                                                            if (slidesHomeStudioText != null) {
                                                                id = R.id.slides_make_slideshow;
                                                                // The cast requires this view to be an
                                                                // AppCompatTextView or a subclass of it.
                                                                AppCompatTextView slidesMakeSlideshow =
                                                                        (AppCompatTextView) LifecycleScopes.findChildViewById(id, root);
                                                                if (slidesMakeSlideshow != null) {
                                                                    id = R.id.slides_toolbar;
                                                                    MaterialToolbar slidesToolbar =
                                                                            (MaterialToolbar) LifecycleScopes.findChildViewById(id, root);
                                                                    if (slidesToolbar != null) {
                                                                        // The only return path, reached after all sixteen
                                                                        // lookups found a view.
                                                                        return new FragmentSlidesBinding((ConstraintLayout) root);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of whichever if failed first; id holds that view's id.
        String resourceName = root.getResources().getResourceName(id);
        // The message is the prefix from import__2.catch__3 with the resource name appended.
        throw new NullPointerException(import__2.catch__3(new byte[]{},
                new byte[]{}).concat(resourceName));
    }
}
