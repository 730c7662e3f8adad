/*
 * Inflates the media tab layout and returns a binding with its ConstraintLayout root and one
 * TextView, homeText. Creation fails with a NullPointerException naming R.id.homeText when the
 * layout lacks that view.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class TabLayoutMediasBinding implements AdBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView homeText;

    public TabLayoutMediasBinding(@NonNull ConstraintLayout rootView, @NonNull TextView homeText) {
        this.rootView = rootView;
        this.homeText = homeText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static TabLayoutMediasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabLayoutMediasBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching below needs a non-null parent.
        View root = inflater.inflate(R.layout.tab_layout_medias, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // With a single view to check, a plain if takes the place of a labeled block, and id still
        // feeds the error message.
        int id = R.id.homeText;
        TextView homeText = LifecycleScopes.findChildViewById(id, root);
        if (homeText == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
        }
        // The cast needs a ConstraintLayout as the layout's top element.
        return new TabLayoutMediasBinding((ConstraintLayout) root, homeText);
    }
}
