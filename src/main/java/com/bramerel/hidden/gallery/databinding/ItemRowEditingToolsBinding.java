/*
 * Wraps an editing-tool row, an icon and a label inside a ConstraintLayout, loaded from
 * R.layout.item_row_editing_tools. inflate optionally attaches the row, then requires imgToolIcon
 * and txtTool in that order. Failure throws a NullPointerException carrying the first missing
 * resource name. The binding stores only the root, so callers reach the icon and label through it.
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

/**
 * Only rootView is kept; the two children verified in inflate are not stored.
 */
public final class ItemRowEditingToolsBinding implements AdBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemRowEditingToolsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRowEditingToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRowEditingToolsBinding inflate(@NonNull LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_row_editing_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id holds the first view that could not be found, for the error message
        int id;
        missingId: {
            // Icon is looked up first, so if both children are missing the message names
            // imgToolIcon.
            id = R.id.imgToolIcon;
            AppCompatImageView imgToolIcon = LifecycleScopes.findChildViewById(id, root);
            if (imgToolIcon == null) {
                break missingId;
            }

            // Reached only when the icon was found; a null label leaves id at R.id.txtTool for the
            // message.
            id = R.id.txtTool;
            TextView txtTool = LifecycleScopes.findChildViewById(id, root);
            if (txtTool == null) {
                break missingId;
            }

            // Both children must exist to get here, though neither is passed to the constructor.
            return new ItemRowEditingToolsBinding((ConstraintLayout) root);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException(import__2.catch__3(new byte[]{},
                new byte[]{}).concat(missingId));
    }

}
