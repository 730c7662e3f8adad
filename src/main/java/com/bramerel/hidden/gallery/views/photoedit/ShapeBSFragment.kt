/*
 * A bottom sheet that hands its controls to helper listeners and to the photo editor. The shape
 * radio group goes to ShapeRadioGroupListener, the close and confirm buttons to
 * ToolbarClickListener, and color taps to MultiTargetHandler, each given this fragment. The two
 * seek bars are handled here: each move updates the PhotoEditActivity's shared shapeBuilder and
 * submits it to its photoEditor. Views exist only between onCreateView and onDestroyView.
 */
package com.bramerel.hidden.gallery.views.photoedit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import app.photo.edit.EditActionListener
import app.photo.edit.ShapeRadioGroupListener
import app.photo.edit.ToolbarClickListener
import com.bramerel.hidden.gallery.activities.PhotoEditActivity
import com.bramerel.hidden.gallery.databinding.FragmentPhotoEditShapesBinding
import com.bramerel.hidden.gallery.slideshow.ui.pick_media.MultiTargetHandler
import com.bramerel.hidden.gallery.views.GalleryLinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The brush panel of the photo editor: the shape drawn (brush, line, oval, rectangle: ShapeRadioGroupListener),
 * its size and opacity, and its color (MultiTargetHandler kind 12). Close and confirm hide the panel.
 */
class ShapeBSFragment : BottomSheetDialogFragment(), SeekBar.OnSeekBarChangeListener {

    /**
     * A plain public field, so Java code reaches the views directly; null outside the view's
     * lifetime.
     */
    @JvmField
    var binding: FragmentPhotoEditShapesBinding? = null

    /**
     * Must be the PhotoEditActivity; while it is null, seek bar moves are ignored.
     */
    @JvmField
    var editActionListener: EditActionListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPhotoEditShapesBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.shapeRadioGroup.setOnCheckedChangeListener(ShapeRadioGroupListener(this))
        // Both buttons use the same listener class, told apart by the number passed with the
        // fragment.
        binding.brushCloseButton.setOnClickListener(ToolbarClickListener(this, 0))
        binding.brushConfirmButton.setOnClickListener(ToolbarClickListener(this, 1))
        binding.shapeSizeSeekBar.setOnSeekBarChangeListener(this)
        binding.shapeOpacitySeekBar.setOnSeekBarChangeListener(this)
        // The colors sit in one horizontal row.
        binding.shapeColorsRecyclerView.layoutManager = GalleryLinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL)
        binding.shapeColorsRecyclerView.adapter = ColorPickerAdapter().apply {
            listener = MultiTargetHandler(this@ShapeBSFragment, 12)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so no views are held once they are gone; the seek bar handler reads it only
        // through safe calls.
        binding = null
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        val activity = editActionListener as PhotoEditActivity? ?: return
        val shape = activity.shapeBuilder
        if (seekBar.id == binding?.shapeOpacitySeekBar?.id) {
            shape.defaultColor = progress * 255 / seekBar.max
        } else {
            shape.alpha = progress.toFloat()
        }
        // Runs for programmatic changes as well, since fromUser is not checked.
        activity.photoEditor?.submit(shape)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
