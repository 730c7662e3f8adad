/*
 * Inflates the photo-edit shapes layout and keeps typed references to its root and several child
 * views. These are close and confirm image buttons, three shape RadioButtons with their
 * RadioGroup, a colors RecyclerView, and SeekBars for opacity and size. inflate checks thirteen
 * children in a fixed order and builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first absent id. Four of the checked views, a brush container, a
 * brush radio button and two text views, are required but not stored.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.import__2;

import com.bramerel.hidden.gallery.R;

import app.util.LifecycleScopes;

public final class FragmentPhotoEditShapesBinding implements AdBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView brushCloseButton;
    @NonNull
    public final AppCompatImageView brushConfirmButton;
    /**
     * These are three of the four radio buttons the layout must contain; the brush button is
     * checked in inflate but has no field.
     */
    @NonNull
    public final RadioButton lineRadioButton;
    @NonNull
    public final RadioButton ovalRadioButton;
    @NonNull
    public final RadioButton rectRadioButton;
    @NonNull
    public final RecyclerView shapeColorsRecyclerView;
    @NonNull
    public final SeekBar shapeOpacitySeekBar;
    /**
     * Found after the opacity bar and before the size bar, matching the constructor's parameter
     * order.
     */
    @NonNull
    public final RadioGroup shapeRadioGroup;
    @NonNull
    public final SeekBar shapeSizeSeekBar;

    /**
     * Several parameters share a type (two AppCompatImageView, three RadioButton, two SeekBar), so
     * swapped arguments still compile; callers must follow this exact order.
     */
    public FragmentPhotoEditShapesBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView brushCloseButton, @NonNull AppCompatImageView brushConfirmButton, @NonNull RadioButton lineRadioButton, @NonNull RadioButton ovalRadioButton, @NonNull RadioButton rectRadioButton, @NonNull RecyclerView shapeColorsRecyclerView, @NonNull SeekBar shapeOpacitySeekBar, @NonNull RadioGroup shapeRadioGroup, @NonNull SeekBar shapeSizeSeekBar) {
        this.rootLayout = rootView;
        this.brushCloseButton = brushCloseButton;
        this.brushConfirmButton = brushConfirmButton;
        this.lineRadioButton = lineRadioButton;
        this.ovalRadioButton = ovalRadioButton;
        this.rectRadioButton = rectRadioButton;
        this.shapeColorsRecyclerView = shapeColorsRecyclerView;
        this.shapeOpacitySeekBar = shapeOpacitySeekBar;
        this.shapeRadioGroup = shapeRadioGroup;
        this.shapeSizeSeekBar = shapeSizeSeekBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentPhotoEditShapesBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree detached from any parent; the caller attaches getRoot() later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhotoEditShapesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so rootView is the layout root, which the later
        // ConstraintLayout cast depends on.
        View rootView = inflater.inflate(R.layout.fragment_photo_edit_shapes, parent, false);
        // A true flag with a null parent fails on addView before any child is checked.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Every child view is required; the first one missing is reported by its resource name.
        int id;
        // Lookups follow the constructor order with extra required ids mixed in, and whichever is
        // first absent ends up in id. For example, with brush_layout missing, the close and
        // confirm buttons pass and the message names brush_layout.
        missingId: {
            id = R.id.brush_close;
            AppCompatImageView brushCloseButton = (AppCompatImageView) LifecycleScopes.findChildViewById(id, rootView);
            if (brushCloseButton == null) {
                break missingId;
            }

            id = R.id.brush_confirm;
            AppCompatImageView brushConfirmButton = (AppCompatImageView) LifecycleScopes.findChildViewById(id, rootView);
            if (brushConfirmButton == null) {
                break missingId;
            }

            // The brush container and brush radio button are required by the layout check but kept
            // nowhere in the binding.
            id = R.id.brush_layout;
            ConstraintLayout brushLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(id, rootView);
            if (brushLayout == null) {
                break missingId;
            }

            id = R.id.brushRadioButton;
            RadioButton brushRadioButton = (RadioButton) LifecycleScopes.findChildViewById(id, rootView);
            if (brushRadioButton == null) {
                break missingId;
            }

            id = R.id.lineRadioButton;
            RadioButton lineRadioButton = (RadioButton) LifecycleScopes.findChildViewById(id, rootView);
            if (lineRadioButton == null) {
                break missingId;
            }

            id = R.id.ovalRadioButton;
            RadioButton ovalRadioButton = (RadioButton) LifecycleScopes.findChildViewById(id, rootView);
            if (ovalRadioButton == null) {
                break missingId;
            }

            id = R.id.rectRadioButton;
            RadioButton rectRadioButton = (RadioButton) LifecycleScopes.findChildViewById(id, rootView);
            if (rectRadioButton == null) {
                break missingId;
            }

            id = R.id.shapeColors;
            RecyclerView shapeColorsRecyclerView = (RecyclerView) LifecycleScopes.findChildViewById(id, rootView);
            if (shapeColorsRecyclerView == null) {
                break missingId;
            }

            id = R.id.shapeOpacity;
            SeekBar shapeOpacitySeekBar = (SeekBar) LifecycleScopes.findChildViewById(id, rootView);
            if (shapeOpacitySeekBar == null) {
                break missingId;
            }

            id = R.id.shapeRadioGroup;
            RadioGroup shapeRadioGroup = (RadioGroup) LifecycleScopes.findChildViewById(id, rootView);
            if (shapeRadioGroup == null) {
                break missingId;
            }

            id = R.id.shapeSize;
            SeekBar shapeSizeSeekBar = (SeekBar) LifecycleScopes.findChildViewById(id, rootView);
            if (shapeSizeSeekBar == null) {
                break missingId;
            }

            // txtOpacity is also an id in the properties layout; R.id is app-wide, but this lookup
            // searches only this root.
            id = R.id.txtOpacity;
            TextView txtOpacity = (TextView) LifecycleScopes.findChildViewById(id, rootView);
            if (txtOpacity == null) {
                break missingId;
            }

            id = R.id.txtShapeSize;
            TextView txtShapeSize = (TextView) LifecycleScopes.findChildViewById(id, rootView);
            if (txtShapeSize == null) {
                break missingId;
            }

            // Arguments are passed in the constructor's positional order; the radio group sits
            // between the opacity and size bars.
            return new FragmentPhotoEditShapesBinding((ConstraintLayout) rootView, brushCloseButton,
                    brushConfirmButton, lineRadioButton, ovalRadioButton, rectRadioButton,
                    shapeColorsRecyclerView, shapeOpacitySeekBar, shapeRadioGroup, shapeSizeSeekBar);
        }
        // Reached only by a break from the block above, so id is one of the thirteen checked ids.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(import__2.catch__3(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
