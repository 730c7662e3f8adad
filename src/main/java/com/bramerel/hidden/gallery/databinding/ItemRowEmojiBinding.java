/*
 * Wraps an emoji row, a ConstraintLayout with one TextView, inflated from R.layout.item_row_emoji.
 * inflate optionally adds the row to parent, requires txtEmoji and builds the binding from the
 * root and that text view. A missing txtEmoji throws a NullPointerException with its resource
 * name.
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

public final class ItemRowEmojiBinding implements AdBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView txtEmoji;

    public ItemRowEmojiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtEmoji) {
        this.rootView = rootView;
        this.txtEmoji = txtEmoji;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRowEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRowEmojiBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // Forcing attachToRoot false keeps root as the layout root for the cast below. parent, if
        // given, only supplies layout params.
        View root = inflater.inflate(R.layout.item_row_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Single child, so the id is fixed here rather than tracked through a labelled block.
        int id = R.id.txtEmoji;
        TextView txtEmoji = LifecycleScopes.findChildViewById(id, root);
        // Null means txtEmoji is absent under root. The message then ends with
        // com.bramerel.hidden.gallery:id/txtEmoji.
        if (txtEmoji == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException(import__2.catch__3(new byte[]{},
                    new byte[]{}).concat(missingId));
        }

        // A root element other than ConstraintLayout makes this cast throw ClassCastException.
        return new ItemRowEmojiBinding((ConstraintLayout) root, txtEmoji);
    }

}
