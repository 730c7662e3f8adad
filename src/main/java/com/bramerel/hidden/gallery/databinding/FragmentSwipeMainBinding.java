/*
 * Inflates the swipe layout and binds its action text, the swipe image and the left and right
 * arrow images, all under a ConstraintLayout root. The four lookups run in order inside a labeled
 * block. If one returns null, the break leaves id on that view's id, and a NullPointerException
 * with its resource name is thrown.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class FragmentSwipeMainBinding implements AdBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from R.id.swipe_action_text; the field name does not match the id.
     */
    public final TextView actionText;

    public final AppCompatImageView swipeImage;

    public final AppCompatImageView leftArrow;

    public final AppCompatImageView rightArrow;

    /**
     * Stores the references without checks; inflate calls it only after all four lookups succeed.
     */
    public FragmentSwipeMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionText, @NonNull AppCompatImageView swipeImage, @NonNull AppCompatImageView leftArrow, @NonNull AppCompatImageView rightArrow) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.swipeImage = swipeImage;
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSwipeMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSwipeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_swipe_main, parent, false);
        if (attachToParent)
            parent.addView(root);
        // Set before each lookup so the throw can name the view that was not found.
        int id;
        missingId:
        {
            // Example: if swipe_image is missing, id stays R.id.swipe_image, the arrow lookups
            // never run, and the message names swipe_image.
            id = R.id.swipe_action_text;
            TextView actionText = (TextView) LifecycleScopes.findChildViewById(id, root);
            if (actionText != null) {
                id = R.id.swipe_image;
                AppCompatImageView swipeImage = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
                if (swipeImage != null) {
                    id = R.id.swipe_left_arrow;
                    AppCompatImageView leftArrow = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
                    if (leftArrow != null) {
                        id = R.id.swipe_right_arrow;
                        AppCompatImageView rightArrow = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
                        if (rightArrow != null) {
                            // leftArrow and rightArrow have the same type, so swapping them still
                            // compiles but binds each field to the other arrow.
                            return new FragmentSwipeMainBinding((ConstraintLayout) root, actionText,
                                    swipeImage,
                                    leftArrow, rightArrow);
                        }
                    }
                }
            }
            break missingId;
        }
        // Runs only after break missingId; resolves id to its resource name.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException(import__2.catch__3(new byte[]{},
                new byte[]{}).concat(resourceName));
    }
}
