/*
 * Inflates the emoji sticker layout and keeps typed references to its root, a plain View and the
 * emoji RecyclerView. inflate requires four children, including two text views it does not store,
 * and throws a NullPointerException naming the first one absent.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.import__2;

import com.bramerel.hidden.gallery.R;

import app.util.LifecycleScopes;

public final class FragmentPhotoEditStickerEmojiBinding implements AdBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View lineView;
    @NonNull
    public final RecyclerView emojiRecyclerView;

    /**
     * lineView is typed as View, so the layout may use any view class for it.
     */
    public FragmentPhotoEditStickerEmojiBinding(@NonNull ConstraintLayout rootView, @NonNull View lineView, @NonNull RecyclerView emojiRecyclerView) {
        this.rootLayout = rootView;
        this.lineView = lineView;
        this.emojiRecyclerView = emojiRecyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentPhotoEditStickerEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhotoEditStickerEmojiBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so rootView is the layout root; attaching happens next if requested,
        // and that needs a non-null parent.
        View rootView = inflater.inflate(R.layout.fragment_photo_edit_sticker_emoji, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Every child view is required; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // No cast here: any view with this id satisfies the check, unlike the typed lookups
            // that follow.
            id = R.id.lineView;
            View lineView = LifecycleScopes.findChildViewById(id, rootView);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.rvEmoji;
            RecyclerView emojiRecyclerView = (RecyclerView) LifecycleScopes.findChildViewById(id, rootView);
            if (emojiRecyclerView == null) {
                break missingId;
            }

            // txtClose and txtDone are required to exist but are not kept; a missing one still
            // aborts inflate.
            id = R.id.txtClose;
            TextView txtClose = (TextView) LifecycleScopes.findChildViewById(id, rootView);
            if (txtClose == null) {
                break missingId;
            }

            id = R.id.txtDone;
            TextView txtDone = (TextView) LifecycleScopes.findChildViewById(id, rootView);
            if (txtDone == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout root element; the two text views are
            // dropped at this point.
            return new FragmentPhotoEditStickerEmojiBinding((ConstraintLayout) rootView, lineView,
                    emojiRecyclerView);
        }
        // id holds whichever of the four lookups failed, e.g. R.id.txtDone when only that view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(import__2.catch__3(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
