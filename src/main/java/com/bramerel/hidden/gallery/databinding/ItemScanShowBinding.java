/*
 * Wraps a scan-result cell inflated from R.layout.item_scan_show, keeping only its
 * ConstraintLayout root. inflate optionally attaches the cell and requires the iv_cleanup_photo
 * image to exist, throwing a NullPointerException with its resource name otherwise.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class ItemScanShowBinding implements AdBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemScanShowBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScanShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScanShowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_scan_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The variable name and the XML id differ (cleanupPhoto versus iv_cleanup_photo); only the
        // id matters for the lookup.
        int id = R.id.iv_cleanup_photo;
        ImageFilterView cleanupPhoto = LifecycleScopes.findChildViewById(id, root);
        if (cleanupPhoto == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException(import__2.catch__3(new byte[]{},
                    new byte[]{}).concat(missingId));
        }

        // The verified image is not passed in; callers find it through rootView.
        return new ItemScanShowBinding((ConstraintLayout) root);
    }

}
