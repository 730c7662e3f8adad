/*
 * Bundles several one-argument callbacks behind the single (Any?) -> Any? function type, and the
 * kind fixed at construction picks the branch that invoke runs. Each branch casts its argument and
 * returns Unit, a Boolean or a MediaData.
 */
package app.slideshow

import com.bramerel.hidden.gallery.activities.DialogClickEnum
import com.bramerel.hidden.gallery.models.BaseData
import com.bramerel.hidden.gallery.models.MediaData

/**
 * Small lambdas of several screens in one class; [kind] selects which one runs. */
class SwitchFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as Int
                Unit
            }
            1 -> p1 == null
            // Kinds 2 and 4 differ only in that 4 accepts a null BaseData and yields false for it.
            // Kinds 3 and 5 throw ClassCastException for any BaseData that is not a MediaData.
            2 -> (p1 as BaseData) is MediaData
            3 -> (p1 as BaseData) as MediaData
            4 -> (p1 as BaseData?) is MediaData
            5 -> (p1 as BaseData) as MediaData
            6 -> {
                (p1 as MediaData).isSelected = false
                Unit
            }
            7 -> {
                p1 as Boolean
                Unit
            }
            else -> {
                p1 as DialogClickEnum
                Unit
            }
        }
    }
}
