package app.dialog.listeners

import android.view.View
import app.dialog2.RadioChoicePicker

/**
 * A radio row of the choice dialog (kind 1, the only kind used): the row at [index] becomes the choice, its value
 * goes to the picker's callback and the dialog closes.
 */
class RadioOptionListener(private val index: Int, private val kind: Int, private val picker: RadioChoicePicker) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        picker.checkedIndex = index
        (picker.onSelect as (Any?) -> Any?).invoke(picker.items[index].value)
        picker.dialog?.dismiss()
    }
}
