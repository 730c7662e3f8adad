/*
 * Inflates the slide show selection layout and requires seven views under its ConstraintLayout
 * root, but keeps only the root and topButtonView. The lookups form a nested chain inside a
 * labeled block, and id is reassigned before each one so it names the view being sought. The first
 * null result breaks out of the block, and a NullPointerException carrying that id's resource name
 * is thrown; success returns from inside the chain.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class FragmentSlideShowSelectBinding implements AdBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Held as a plain View because its lookup has no cast, so a view of any type with this id is
     * accepted.
     */
    public final View topButtonView;

    /**
     * Stores both references without checks; inflate calls it only after both have been found.
     */
    public FragmentSlideShowSelectBinding(@NonNull ConstraintLayout rootView, @NonNull View topButtonView) {
        this.rootView = rootView;
        this.topButtonView = topButtonView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSlideShowSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is built detached; the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSlideShowSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent serves only as the source of layout params here. Attaching happens below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_slide_show_select, parent, false);
        if (attachToParent)
            parent.addView(root);
        int id;
        missingId:
        {
            // Only the first missing id in this order is reported. Example: if cancelButton and
            // make_button are both absent, the message names cancelButton.
            id = R.id.button_layout;
            ConstraintLayout buttonLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
            if (buttonLayout != null) {
                id = R.id.cancelButton;
                TextView cancelButton = (TextView) LifecycleScopes.findChildViewById(id, root);
                if (cancelButton != null) {
                    id = R.id.imagePickedArea;
                    ConstraintLayout imagePickedArea = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
                    if (imagePickedArea != null) {
                        id = R.id.make_button;
                        TextView makeButton = (TextView) LifecycleScopes.findChildViewById(id, root);
                        if (makeButton != null) {
                            id = R.id.media_choose_gird;
                            RecyclerView mediaChooseGird = (RecyclerView) LifecycleScopes.findChildViewById(id, root);
                            if (mediaChooseGird != null) {
                                id = R.id.media_select_grid;
                                RecyclerView mediaSelectGrid = (RecyclerView) LifecycleScopes.findChildViewById(id, root);
                                if (mediaSelectGrid != null) {
                                    id = R.id.topButtonView;
                                    // No cast here, matching the View field.
                                    View topButtonView = LifecycleScopes.findChildViewById(id, root);
                                    if (topButtonView != null) {
                                        // Casting root requires the root of
                                        // fragment_slide_show_select to be a ConstraintLayout.
                                        return new FragmentSlideShowSelectBinding((ConstraintLayout) root,
                                                topButtonView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Runs only after the break; resolves the failing id to its resource name.
        String resourceName = root.getResources().getResourceName(id);
        // The prefix comes from import__2.catch__3, and the resource name is appended to it.
        throw new NullPointerException(import__2.catch__3(new byte[]{},
                new byte[]{}).concat(resourceName));
    }
}
