/*
 * Shows a full-screen, transparent dialog for typing text to place on a photo, with a horizontal
 * row of colors for that text. Before the dialog is shown, a caller hands over the starting text,
 * color and a completion callback through textColor. The text and color travel in the fragment
 * arguments and are read back in onViewCreated, which also fills the color row and raises the soft
 * keyboard. Taps on the done view go through ClickDispatcher. onDone adds the text, in the edit
 * field's current color, to the host activity's photo editor and passes the result to the
 * callback.
 */
package com.bramerel.hidden.gallery.views.photoedit

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.import__2
import androidx.core.os.bundleOf
import app.editor.touch.addText
import app.factory.ClickDispatcher
import com.bramerel.hidden.gallery.activities.PhotoEditActivity
import com.bramerel.hidden.gallery.databinding.FragmentAddTextBinding
import com.bramerel.hidden.gallery.views.GalleryLinearLayoutManager

class TextEditorDialogFragment : DialogFragment() {

    /**
     * These keys are shared by textColor, which writes the arguments, and onViewCreated, which
     * reads them back.
     */
    companion object {
       val textKey: String = import__2.catch__3(byteArrayOf(), byteArrayOf())
        val textColorKey:String = import__2.catch__3(byteArrayOf(), byteArrayOf())
        val TAG: String = TextEditorDialogFragment::class.java.simpleName
    }

    /** The text added to the photo editor: its view and its text. */
    class TextResult(val view: View?, val text: String)

    /**
     * Kept as a field rather than in the arguments. When it is null, onDone still adds the text
     * but reports nothing.
     */
    private var onTextDone: ((TextResult) -> Unit)? = null

    /** Opens on [text] in [color] (white when null); [onDone] gets the text added when done. */
    fun textColor(text: String?, color: Int?, onDone: (TextResult) -> Unit): TextEditorDialogFragment {
        // A null color is stored as white, so onViewCreated always reads a real color for this
        // key.
        arguments = bundleOf(textKey to text, textColorKey to (color ?: Color.WHITE))
        onTextDone = onDone
        return this
    }

    /** Adds [text] to the photo editor in the chosen color and hands it on. */
    fun onDone(text: String) {
        // The color comes from the edit field, which the color row recolors; white is used when
        // the binding is already gone.
        val color = binding?.editText?.currentTextColor ?: Color.WHITE
        // If the host is not a PhotoEditActivity or has no editor, view is null, but the callback
        // still receives the text.
        val view = (activity as? PhotoEditActivity)?.photoEditor?.addText(text, color)
        onTextDone?.invoke(TextResult(view, text))
    }


    var inputMethodManager: InputMethodManager? = null


    /**
     * Set in onCreateView and cleared in onDestroy; every later use goes through a safe call.
     */
    var binding: FragmentAddTextBinding?=null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding= FragmentAddTextBinding.inflate(inflater,container,false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding=null
    }

    override fun onStart() {
        super.onStart()
        //Make dialog full screen with transparent background
        val dialog = dialog
        dialog?.let{
            it.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be set before toggleSoftInput below, which dereferences it with !!.
        inputMethodManager = requireActivity().getSystemService(import__2.catch__3(byteArrayOf(), byteArrayOf())) as InputMethodManager

        val layoutManager = GalleryLinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL)
        binding?.colorPickerRecyclerView?.layoutManager = layoutManager
        binding?.colorPickerRecyclerView?.setHasFixedSize(true)
        val colorPickerAdapter = ColorPickerAdapter()
        // Each picked color recolors the typed text at once, and onDone reads that color back from
        // the field.
        colorPickerAdapter.setOnColorPickerClickListener{
            binding?.editText?.setTextColor(it)

        }
        binding?.colorPickerRecyclerView?.adapter = colorPickerAdapter

        // requireArguments throws if the fragment is shown without textColor having set the
        // arguments.
        binding?.editText?.setText(requireArguments().getString(textKey))
        val colorCode = requireArguments().getInt(textColorKey)
        binding?.editText?.setTextColor(colorCode)
        binding?.editText?.requestFocus()
        // Force it to be shown on top.
        inputMethodManager!!.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        binding?.doneTextView?.setOnClickListener {
            ClickDispatcher(this, 7).onClick(it)
        }

    }


}
