/*
 * Inflates the home tab layout and returns a binding with its ConstraintLayout root, an ImageView
 * and a TextView. inflate creates the tree, attaches it to the parent if asked, then checks both
 * children in order, image first. It throws a NullPointerException ending with the first missing
 * id's resource name.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class TabLayoutHomesBinding implements AdBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView homeTabImage;

    @NonNull
    public final TextView homeTabText;

    /**
     * Stores the references unchecked. inflate only calls this after both lookups succeed.
     */
    public TabLayoutHomesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView homeTabImage, @NonNull TextView homeTabText) {
        this.rootView = rootView;
        this.homeTabImage = homeTabImage;
        this.homeTabText = homeTabText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static TabLayoutHomesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabLayoutHomesBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false here keeps the inflater from attaching, while the parent still supplies layout
        // params. Attaching is done by hand just below.
        View root = inflater.inflate(R.layout.tab_layout_homes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If the text view is missing, id has moved on to R.id.homeTabText before the break, so
        // that name, not the image's, is reported.
        int id;
        // Leaving the block early reports the id of the first view that was not found.
        missingId: {
            id = R.id.homeTabImage;
            ImageView homeTabImage = LifecycleScopes.findChildViewById(id, root);
            if (homeTabImage == null) {
                break missingId;
            }

            id = R.id.homeTabText;
            TextView homeTabText = LifecycleScopes.findChildViewById(id, root);
            if (homeTabText == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout as the layout's top element, or it throws
            // ClassCastException.
            return new TabLayoutHomesBinding((ConstraintLayout) root, homeTabImage, homeTabText);
        }
        String missingId = root.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its package:type/entry name, and concat
        // appends it to the message.
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
