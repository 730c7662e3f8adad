/*
 * Routes clicks on the photo editor's controls to editor actions, chosen only by the actionId
 * fixed at construction. These actions are undo and redo, back handling, media loading, drawing
 * and text entry, the color panel, toolbar toggles, the emoji or shape sheet, rotation and flips.
 * The listener keeps no state of its own. Every branch reads and changes fields of the activity
 * and its binding, so actions with different ids affect one another through that shared state. One
 * example is selectedView, which decides whether committing text edits an existing item or adds a
 * new one.
 */
package app.coroutines

import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.work.import__2
import app.editor.touch.PhotoTouchListener
import app.editor.touch.TextItemView
import app.editor.touch.TextProperties
import app.util2.clearText
import com.bramerel.hidden.gallery.extensions.hide
import app.util2.hideEditKeyboard
import com.bramerel.hidden.gallery.extensions.isGone
import com.bramerel.hidden.gallery.extensions.isVisible
import com.bramerel.hidden.gallery.extensions.show as visible
import com.bramerel.hidden.gallery.activities.PhotoEditActivity
import com.bramerel.hidden.gallery.views.GalleryGridLayoutManager
import com.bramerel.hidden.gallery.views.photoedit.ColorPickerAdapter
import com.bramerel.hidden.gallery.views.photoedit.ShapeBSFragment
import ja.burhanrashid52.photoeditor.TextStyleBuilder.TextStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Stack

class PhotoEditClickListener(
    val activity: PhotoEditActivity,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        with(activity) {
            when (actionId) {
                // Ids 0 and 2 lead to the same undo, and ids 1 and 3 lead to the same redo.
                0, 2 -> undo()
                1, 3 -> redo()
                4 -> binding.run {
                    val editor = photoEditor
                        ?: throw IllegalArgumentException(import__2.catch__3(byteArrayOf(), byteArrayOf()))
                    // Nothing counts as changed only when the timeline holds no views and its
                    // pending stack is empty. A nonzero value in either one leads to the save
                    // dialog.
                    val noChanges = editor.timeline.viewCount() == 0 && (editor.timeline.pending as Stack<*>).size == 0
                    // Back: close the toolbar or edit mode first, then ask to save only if something changed
                    when {
                        bottomToolbar.isVisible() -> bottomToolbar.hide()
                        isEditMode -> animateEditMode(false)
                        noChanges -> activity.closeEditor(null)
                        else -> activity.showSaveDialog()
                    }
                }
                5 -> {
                    // The load runs on the main dispatcher inside the activity's lifecycle scope,
                    // so it is cancelled when the activity is destroyed.
                    lifecycleScope.launch(Dispatchers.Main) { loadMediaFile(activity) }
                }
                6 -> with(binding) {
                    bottomToolbar.hide()
                    photoEditor?.drawingView?.apply {
                        // Sets the two drawing flags the opposite way from the text branch, which
                        // sets const__2 to false and throw__2 to true before it adds a text item.
                        const__2 = true
                        throw__2 = false
                        visibility = View.VISIBLE
                    }
                    photoEditor?.setShape(shapeBuilder.value)
                    showEditorPanel()
                }
                7 -> animateEditMode(false)
                8 -> animateEditMode(false)
                9 -> with(binding) {
                    // While the color panel is open, this click only closes it and returns to the
                    // text tools. The typed text is cleared, not committed.
                    if (panelContainer.isVisible()) {
                        panelContainer.hide()
                        textInput.clearText()
                        textToolsLayout.visible()
                        selectionIndicator.isSelected = false
                    } else {
                        val text = textInput.text.toString()
                        // Blank input adds nothing, but the cleanup below still runs and leaves
                        // text mode.
                        if (text.isNotBlank()) {
                            // Only the color is set, and it falls back to white when the activity
                            // has no textColor.
                            val props = TextProperties(0)
                            props.values[TextStyle.COLOR] = textColor ?: Color.WHITE
                            val selected = selectedView
                            // A selected view means existing text is being edited, so it is
                            // updated in place instead of a new item being created.
                            if (selected != null) {
                                photoEditor?.updateText(selected, text, props)
                            } else {
                                photoEditor?.apply {
                                    drawingView?.apply {
                                        const__2 = false
                                        throw__2 = true
                                    }
                                    // The new item gets its own touch listener built on the same
                                    // editor view, image view and timeline as the rest of the
                                    // editor.
                                    val touchListener = PhotoTouchListener(editorView, imageView, rotationEnabled, listener, timeline)
                                    val item = TextItemView(editorView, touchListener, timeline, viewManager)
                                    item.textView?.let {
                                        it.text = text
                                        props.applyTo(it)
                                    }
                                    addTextItem(item)
                                }
                                textInput.setText(null)
                            }
                        }
                        textInput.setText(null)
                        // Clearing selectedView means the next commit creates a new item unless
                        // another view is selected first.
                        selectedView = null
                        textToolsLayout.hide()
                        shapeToolsLayout.visible()
                        textInput.hideEditKeyboard()
                    }
                }
                10 -> with(binding) {
                    // Toggles the color panel. Opening it hides the keyboard first, and closing it
                    // clears the input and shows the text tools again.
                    if (panelContainer.isGone()) {
                        textInput.hideEditKeyboard()
                        panelContainer.visible()
                        // The adapter and its layout manager are created only on the first open
                        // and then reused through colorPickerAdapter.
                        if (colorPickerAdapter == null) {
                            colorPickerAdapter = ColorPickerAdapter().apply { onColorPickerClickListener = activity }
                            colorRecyclerView.adapter = colorPickerAdapter
                            colorRecyclerView.layoutManager = GalleryGridLayoutManager(activity, 7)
                        }
                    } else {
                        panelContainer.hide()
                        textInput.clearText()
                        textToolsLayout.visible()
                    }
                    // The indicator follows the panel's new visibility, so it is selected only
                    // while the panel is open.
                    selectionIndicator.isSelected = panelContainer.isVisible()
                }
                // Enters text mode from a clean state with the other panels hidden, the input
                // cleared and no view selected, so the next commit adds new text.
                11 -> with(binding) {
                    panelContainer.hide()
                    bottomToolbar.hide()
                    shapeToolsLayout.hide()
                    textToolsLayout.visible()
                    textInput.clearText()
                    selectedView = null
                }
                12 -> binding.apply { if (bottomToolbar.isVisible()) bottomToolbar.hide() else bottomToolbar.visible() }
                13 -> binding.bottomToolbar.hide()
                14 -> binding.bottomToolbar.hide()
                15 -> with(binding) {
                    bottomToolbar.hide()
                    animateEditMode(true)
                }
                16 -> with(binding) {
                    bottomToolbar.hide()
                    // The fragment is skipped if it is already added, so it is never shown twice.
                    // A ShapeBSFragment opens the editor panel instead of being shown itself.
                    emojiFragment.value?.let { fragment ->
                        if (!fragment.isAdded) {
                            if ((fragment as Any) is ShapeBSFragment) {
                                showEditorPanel()
                            } else {
                                fragment.show(supportFragmentManager, fragment.tag)
                            }
                        }
                    }
                }
                17 -> {
                    // When exactly one axis is flipped, the step is reversed. For example, with
                    // only a horizontal flip, 0 becomes (0 - 90) % 360 = -90, and with no flips,
                    // 270 becomes 360 % 360 = 0.
                    val delta = if (isFlippedHorizontal != isFlippedVertical) -90 else 90
                    setToolbarEnabled(false)
                    rotationDegrees = (rotationDegrees + delta) % 360
                    applyTransforms()
                    setToolbarEnabled(true)
                }
                18 -> {
                    // Flip state also controls the rotation branch above, which reverses its step
                    // when exactly one axis is flipped.
                    isFlippedHorizontal = !isFlippedHorizontal
                    applyTransforms()
                }
                else -> {
                    // Every actionId not matched above, including negative ones, toggles the
                    // vertical flip.
                    isFlippedVertical = !isFlippedVertical
                    applyTransforms()
                }
            }
        }
    }
}
