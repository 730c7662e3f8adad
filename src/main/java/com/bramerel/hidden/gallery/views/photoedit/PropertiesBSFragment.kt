/*
 * A bottom sheet whose two seek bars and color row change the photo editor's current shape. Each
 * seek bar move takes the activity from listener, updates its shared shapeBuilder and submits that
 * builder to the activity's photoEditor, so the drawing follows at once. Color taps go to a
 * MultiTargetHandler built with this fragment. The binding exists only from onCreateView to
 * onDestroyView.
 */
package com.bramerel.hidden.gallery.views.photoedit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import app.photo.edit.EditOptionListener
import com.bramerel.hidden.gallery.activities.PhotoEditActivity
import com.bramerel.hidden.gallery.databinding.FragmentPhotoEditPropertiesBinding
import com.bramerel.hidden.gallery.slideshow.ui.pick_media.MultiTargetHandler
import com.bramerel.hidden.gallery.views.GalleryLinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The brush properties sheet of the photo editor: size, opacity and color (MultiTargetHandler kind 11,
 * which also closes the sheet) of what is drawn.
 */
class PropertiesBSFragment : BottomSheetDialogFragment(), SeekBar.OnSeekBarChangeListener {

    /**
     * Must be the PhotoEditActivity; while it is null, seek bar moves are ignored.
     */
    var listener: EditOptionListener? = null

    private var binding: FragmentPhotoEditPropertiesBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPhotoEditPropertiesBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.sizeSeekBar.setOnSeekBarChangeListener(this)
        binding.opacitySeekBar.setOnSeekBarChangeListener(this)
        // The colors sit in one horizontal row.
        binding.colorsRecyclerView.layoutManager = GalleryLinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL)
        binding.colorsRecyclerView.adapter = ColorPickerAdapter().apply {
            listener = MultiTargetHandler(this@PropertiesBSFragment, 11)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so no views are held once they are gone; the seek bar handler reads it only
        // through safe calls.
        binding = null
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        val activity = listener as PhotoEditActivity? ?: return
        val shape = activity.shapeBuilder
        if (seekBar.id == binding?.opacitySeekBar?.id) {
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
