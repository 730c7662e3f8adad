/*
 * Inflates the slide text layout, a ScrollView holding a RecyclerView and a TextView, and returns
 * a binding with typed references to both children. The lookups run inside inflate itself, so this
 * class offers no separate bind step for a tree that already exists. A missing child stops
 * creation with a NullPointerException that ends with its id's resource name.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class SlidesLayoutSlideTextBinding implements AdBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final RecyclerView rvText;

    @NonNull
    public final TextView tvAddText;

    /**
     * Keeps the references as passed. inflate is the path that ensures they are non-null.
     */
    public SlidesLayoutSlideTextBinding(@NonNull ScrollView rootView, @NonNull RecyclerView rvText,
            @NonNull TextView tvAddText) {
        this.rootView = rootView;
        this.rvText = rvText;
        this.tvAddText = tvAddText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SlidesLayoutSlideTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlidesLayoutSlideTextBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching follows only when requested and
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.slides_layout_slide_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a lookup fails after the root was attached, the root stays in the parent when the
        // exception is thrown.
        int id;
        // Leaving the block early reports the id of the first view that was not found.
        missingId: {
            id = R.id.rv_text;
            RecyclerView rvText = LifecycleScopes.findChildViewById(id, root);
            if (rvText == null) {
                break missingId;
            }

            id = R.id.tv_add_text;
            TextView tvAddText = LifecycleScopes.findChildViewById(id, root);
            if (tvAddText == null) {
                break missingId;
            }

            // Both lookups succeeded here. The cast requires the layout's top element to be a
            // ScrollView.
            return new SlidesLayoutSlideTextBinding((ScrollView) root, rvText, tvAddText);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
