/*
 * Inflates the photo-edit properties layout and keeps typed references to its root, a colors
 * RecyclerView and two SeekBars for opacity and size. inflate checks five children in order and
 * builds the binding only when all exist. Otherwise it throws a NullPointerException carrying the
 * first missing id's resource name. The two text views it checks are not stored, so callers reach
 * only the list and the two bars.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.import__2;

import com.bramerel.hidden.gallery.R;

import app.util.LifecycleScopes;

public final class FragmentPhotoEditPropertiesBinding implements AdBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView colorsRecyclerView;
    @NonNull
    public final SeekBar opacitySeekBar;
    @NonNull
    public final SeekBar sizeSeekBar;

    /**
     * Both SeekBar parameters share a type, so swapping opacitySeekBar and sizeSeekBar at a call
     * site still compiles and silently wires the wrong bar.
     */
    public FragmentPhotoEditPropertiesBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView colorsRecyclerView, @NonNull SeekBar opacitySeekBar, @NonNull SeekBar sizeSeekBar) {
        this.rootLayout = rootView;
        this.colorsRecyclerView = colorsRecyclerView;
        this.opacitySeekBar = opacitySeekBar;
        this.sizeSeekBar = sizeSeekBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentPhotoEditPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhotoEditPropertiesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the cast below sees the layout root; attaching is done by
        // hand on the next lines.
        View rootView = inflater.inflate(R.layout.fragment_photo_edit_properties, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Every child view is required; the first one missing is reported by its resource name.
        int id;
        // id is updated before every lookup; a break leaves it on the failing one, e.g.
        // R.id.sbSize if only the size bar is absent.
        missingId: {
            id = R.id.rvColors;
            RecyclerView colorsRecyclerView = (RecyclerView) LifecycleScopes.findChildViewById(id, rootView);
            if (colorsRecyclerView == null) {
                break missingId;
            }

            id = R.id.sbOpacity;
            SeekBar opacitySeekBar = (SeekBar) LifecycleScopes.findChildViewById(id, rootView);
            if (opacitySeekBar == null) {
                break missingId;
            }

            id = R.id.sbSize;
            SeekBar sizeSeekBar = (SeekBar) LifecycleScopes.findChildViewById(id, rootView);
            if (sizeSeekBar == null) {
                break missingId;
            }

            // txtBrushSize and txtOpacity are only required to exist; the binding keeps no
            // reference to them.
            id = R.id.txtBrushSize;
            TextView txtBrushSize = (TextView) LifecycleScopes.findChildViewById(id, rootView);
            if (txtBrushSize == null) {
                break missingId;
            }

            id = R.id.txtOpacity;
            TextView txtOpacity = (TextView) LifecycleScopes.findChildViewById(id, rootView);
            if (txtOpacity == null) {
                break missingId;
            }

            return new FragmentPhotoEditPropertiesBinding((ConstraintLayout) rootView, colorsRecyclerView,
                    opacitySeekBar, sizeSeekBar);
        }
        // Reached only by a break, since the block's normal exit is the return above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(import__2.catch__3(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
