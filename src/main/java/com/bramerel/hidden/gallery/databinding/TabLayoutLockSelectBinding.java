/*
 * Inflates the lock-select tab layout and returns a binding with its ConstraintLayout root, an
 * icon image view and a text view. inflate creates the tree, attaches it if asked, then looks up
 * tab_icon and tab_text in that order. It throws a NullPointerException naming the first one
 * missing.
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
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class TabLayoutLockSelectBinding implements AdBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView tabIcon;

    @NonNull
    public final TextView tabText;

    /**
     * Stores the references unchecked. inflate only calls this once both views are found.
     */
    public TabLayoutLockSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView tabIcon, @NonNull TextView tabText) {
        this.rootView = rootView;
        this.tabIcon = tabIcon;
        this.tabText = tabText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static TabLayoutLockSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabLayoutLockSelectBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching. With attachToParent true, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.tab_layout_lock_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A failed lookup after attaching leaves the root in the parent when the exception is
        // thrown.
        int id;
        // Leaving the block early reports the id of the first view that was not found.
        missingId: {
            id = R.id.tab_icon;
            AppCompatImageView tabIcon = LifecycleScopes.findChildViewById(id, root);
            if (tabIcon == null) {
                break missingId;
            }

            id = R.id.tab_text;
            TextView tabText = LifecycleScopes.findChildViewById(id, root);
            if (tabText == null) {
                break missingId;
            }

            // Reached only with both views found. The cast requires a ConstraintLayout at the top
            // of the layout.
            return new TabLayoutLockSelectBinding((ConstraintLayout) root, tabIcon, tabText);
        }
        String missingId = root.getResources().getResourceName(id);
        // The message ends with the failed id's resource name, so a missing tab_text reports that
        // id even though tab_icon was found.
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
