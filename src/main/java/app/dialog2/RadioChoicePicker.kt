/*
 * Shows a single-choice dialog with one radio button per ChoiceItem, inside a scroll view. A
 * button starts checked when its item's value equals selectedIndex, which is fixed at -1, so only
 * an item whose value is -1 is preselected. UiUtils shows the dialog and hands the AlertDialog
 * back into the dialog field. When a button is checked, work is scheduled after layout, and ready
 * becomes true last.
 */
package app.dialog2

import android.app.Activity
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import app.dialog.listeners.RadioOptionListener
import choice.ChoiceItem
import app.slideshow.SlideActionRunner
import app.util2.MediaUtils
import app.util2.UiUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.SetWallpaperActivity
import com.bramerel.hidden.gallery.databinding.DialogLayoutRadioGroupBinding

class RadioChoicePicker(activity: SetWallpaperActivity, items: ArrayList<ChoiceItem>, onSelect: Function1<*, *>) {

    var dialog: AlertDialog? = null
    val activity: Activity
    val items: ArrayList<ChoiceItem>
    val selectedIndex: Int
    val style: Int
    @JvmField
    val onCancel: Function0<*>?
    val onSelect: Function1<*, *>
    /**
     * This is the list position of the preselected button, or -1 when no item matched. If several
     * items match, the last one wins.
     */
    var checkedIndex: Int = -1
    val ready: Boolean


    init {
        this.activity = activity
        this.items = items
        this.selectedIndex = -1
        this.style = 0
        this.onCancel = null
        this.onSelect = onSelect
        this.checkedIndex = -1

        val binding = DialogLayoutRadioGroupBinding.inflate(activity.layoutInflater)
        val radioGroup = binding.radioGroup

        val count = items.size
        for (i in 0 until count) {
            val buttonView = activity.layoutInflater.inflate(R.layout.radio_layout_button, null)
            val button = buttonView as RadioButton
            button.setText(items[i].label)
            val isSelected = items[i].value == selectedIndex
            button.isChecked = isSelected
            // Each button's id equals its list position, so ids run from 0 to count-1. That
            // position is also what RadioOptionListener receives.
            button.id = i
            button.setOnClickListener(RadioOptionListener(i, 1, this))
            if (isSelected) {
                checkedIndex = i
            }
            radioGroup.addView(button, RadioGroup.LayoutParams(-1, -2))
        }

        val builder = UiUtils.createDialogBuilder(activity)
            .setOnCancelListener(DialogCancelListener(this, 0))
        val root = binding.root

        // The dialog field stays null until showDialog's callback supplies the AlertDialog.
        UiUtils.showDialog(activity, root, builder, style) { dialog = it }

        if (checkedIndex != -1) {
            val scrollView = binding.scrollView
            // This runs after layout, so the scroll view has its measured size when
            // SlideActionRunner runs with the binding and this picker.
            MediaUtils.runOnGlobalLayout(scrollView) { SlideActionRunner(scrollView, 2, binding, this)() }
        }

        ready = true
    }
}
