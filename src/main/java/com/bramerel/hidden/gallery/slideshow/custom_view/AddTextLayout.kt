/*
 * Hosts the text tool panel for one EditTextSticker at a time. The tab icons switch editMode, and
 * refresh shows just the matching sub-layout and highlights its icon. The alignment, style, done
 * and close buttons pass this layout and a per-button code to StickerActionClickListener. edit
 * must come before confirm or discard, because it records the text that discard restores.
 */
package com.bramerel.hidden.gallery.slideshow.custom_view

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.text.StickerActionClickListener
import com.bramerel.hidden.gallery.databinding.SlidesLayoutAddTextBinding

/**
 * The slideshow's text panel: edits the text of [editTextSticker] (keyboard), its style and
 * alignment. Done keeps an edit, discard puts the old text back; [callback] closes the panel.
 */
class AddTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Exactly one of the four tool layouts is visible at a time, chosen by this mode.
     */
    enum class EditMode { TEXT, FONTS, STYLE, COLOR }

    @JvmField var editTextSticker: EditTextSticker? = null
    @JvmField var editMode: EditMode = EditMode.TEXT
    @JvmField var isEditing: Boolean = false
    @JvmField var callback: () -> Unit = {}

    /**
     * Inflated without a parent and then added in init, so the panel's root becomes this frame's
     * only child.
     */
    private val binding = SlidesLayoutAddTextBinding.inflate(LayoutInflater.from(context))
    private var originalText = ""

    init {
        addView(binding.root)
        binding.icKeyboard.setOnClickListener { setMode(EditMode.TEXT) }
        binding.icFonts.setOnClickListener { setMode(EditMode.FONTS) }
        binding.icStyle.setOnClickListener { setMode(EditMode.STYLE) }
        binding.icColor.setOnClickListener { setMode(EditMode.COLOR) }
        // Each button gets this layout and its own code; the listener decides which action the
        // code runs.
        binding.icDone.setOnClickListener(StickerActionClickListener(this, 11))
        binding.keyboardLayout.closeText.setOnClickListener(StickerActionClickListener(this, 9))
        with(binding.styleLayout) {
            icTextAlignLeft.setOnClickListener(StickerActionClickListener(this@AddTextLayout, 0))
            icTextAlignCenter.setOnClickListener(StickerActionClickListener(this@AddTextLayout, 1))
            icTextAlignRight.setOnClickListener(StickerActionClickListener(this@AddTextLayout, 2))
            textStyleRegular.setOnClickListener(StickerActionClickListener(this@AddTextLayout, 3))
            textStyleBold.setOnClickListener(StickerActionClickListener(this@AddTextLayout, 4))
            textStyleItalic.setOnClickListener(StickerActionClickListener(this@AddTextLayout, 5))
            textStyleBoldItalic.setOnClickListener(StickerActionClickListener(this@AddTextLayout, 6))
            textStyleUnderline.setOnClickListener(StickerActionClickListener(this@AddTextLayout, 14))
        }
        // Makes sure only the keyboard layout shows before any sticker is edited.
        refresh()
    }

    /** Starts editing [sticker]: its text goes into the keyboard field. */
    fun edit(sticker: EditTextSticker) {
        editTextSticker = sticker
        isEditing = true
        // Saved so that discard can undo anything typed since this call.
        originalText = sticker.text
        sticker.inEdit = true
        binding.keyboardLayout.editText.text = sticker.text
        editMode = EditMode.TEXT
        refresh()
    }

    private fun setMode(mode: EditMode) {
        editMode = mode
        refresh()
    }

    /** Keeps the typed text on the sticker. */
    fun confirm() {
        // With no sticker nothing is written, but isEditing is still cleared.
        editTextSticker?.let {
            it.text = binding.keyboardLayout.editText.text.toString()
            it.inEdit = false
            it.invalidate()
        }
        // Unlike discard, this does not invoke callback, so closing the panel is left to the
        // caller.
        isEditing = false
    }

    /** Drops the edit: the sticker gets its old text back, and the panel closes. */
    fun discard() {
        editTextSticker?.let {
            it.text = originalText
            it.inEdit = false
            it.invalidate()
        }
        isEditing = false
        callback.invoke()
    }

    fun resetEditMode() {
        editMode = EditMode.TEXT
        refresh()
    }

    /** Forgets the sticker. */
    fun reset() {
        editTextSticker = null
        isEditing = false
        originalText = ""
        // Also switches back to the keyboard layout.
        resetEditMode()
    }

    /** Shows the tools of the current edit mode. */
    fun refresh() {
        binding.keyboardLayout.root.visibility = if (editMode == EditMode.TEXT) View.VISIBLE else View.GONE
        binding.fontsLayout.root.visibility = if (editMode == EditMode.FONTS) View.VISIBLE else View.GONE
        binding.styleLayout.root.visibility = if (editMode == EditMode.STYLE) View.VISIBLE else View.GONE
        binding.colorLayout.root.visibility = if (editMode == EditMode.COLOR) View.VISIBLE else View.GONE
        binding.icKeyboard.isSelected = editMode == EditMode.TEXT
        binding.icFonts.isSelected = editMode == EditMode.FONTS
        binding.icStyle.isSelected = editMode == EditMode.STYLE
        binding.icColor.isSelected = editMode == EditMode.COLOR
    }

    companion object {
        private fun toggleStyle(layout: AddTextLayout, style: Int) {
            val sticker = layout.editTextSticker ?: return
            // A sticker with no typeface counts as NORMAL (0).
            val current = sticker.textPaint.typeface?.style ?: Typeface.NORMAL
            // XOR flips only the requested bit: BOLD_ITALIC (3) xor BOLD (1) gives ITALIC (2), and
            // NORMAL (0) xor ITALIC (2) gives ITALIC.
            sticker.setStyle(current xor style)
        }

        @JvmStatic
        fun toggleBold(layout: AddTextLayout) = toggleStyle(layout, Typeface.BOLD)

        @JvmStatic
        fun toggleItalic(layout: AddTextLayout) = toggleStyle(layout, Typeface.ITALIC)

        @JvmStatic
        fun toggleUnderline(layout: AddTextLayout) {
            val sticker = layout.editTextSticker ?: return
            // XOR turns the underline flag on if it was off and off if it was on, and leaves the
            // other paint flags unchanged.
            sticker.textPaint.flags = sticker.textPaint.flags xor Paint.UNDERLINE_TEXT_FLAG
            sticker.redraw()
        }
    }
}
