/*
 * Inflates the image-folders window layout and wraps its RelativeLayout root. Inflation goes
 * through only when the tree contains a view with id rv_main_imageFolders, looked up as a
 * RecyclerView. The binding itself holds only the root, returned by getRoot.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class SlidesWindowImageFoldersBinding implements AdBinding {
    @NonNull
    public final RelativeLayout rootView;

    public SlidesWindowImageFoldersBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SlidesWindowImageFoldersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlidesWindowImageFoldersBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent, if given, supplies layout params. Attaching happens below and only on
        // request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.slides_window_image_folders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Leaving the block early reports the id of the view that was not found.
        missingId: {
            id = R.id.rv_main_imageFolders;
            // A null result means the layout lacks this id and sends control out of the block to
            // the exception.
            RecyclerView rvMainImageFolders = LifecycleScopes.findChildViewById(id, root);
            if (rvMainImageFolders == null) {
                break missingId;
            }

            // The cast needs a RelativeLayout as the layout's top element.
            return new SlidesWindowImageFoldersBinding((RelativeLayout) root);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
