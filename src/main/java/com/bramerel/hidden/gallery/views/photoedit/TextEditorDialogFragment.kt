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
import com.bramerel.hidden.gallery.databinding.FragmentAddTextBinding
import com.bramerel.hidden.gallery.views.GalleryLinearLayoutManager

class TextEditorDialogFragment : DialogFragment() {

    companion object {
       val textKey: String = import__2.catch__3(byteArrayOf(), byteArrayOf())
        val textColorKey:String = import__2.catch__3(byteArrayOf(), byteArrayOf())

    }


    private var inputMethodManager: InputMethodManager? = null


    private var binding: FragmentAddTextBinding?=null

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

        inputMethodManager = requireActivity().getSystemService(import__2.catch__3(byteArrayOf(), byteArrayOf())) as InputMethodManager

        val layoutManager = GalleryLinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL)
        binding?.colorPickerRecyclerView?.layoutManager = layoutManager
        binding?.colorPickerRecyclerView?.setHasFixedSize(true)
        val colorPickerAdapter = ColorPickerAdapter()
        colorPickerAdapter.setOnColorPickerClickListener{
            binding?.editText?.setTextColor(it)

        }
        binding?.colorPickerRecyclerView?.adapter = colorPickerAdapter

        binding?.editText?.setText(requireArguments().getString(textKey))
        val colorCode = requireArguments().getInt(textColorKey)
        binding?.editText?.setTextColor(colorCode)
        binding?.editText?.requestFocus()
        // Force it to be shown on top.
        inputMethodManager!!.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        binding?.doneTextView?.setOnClickListener {
            dismiss()
        }

    }


}
