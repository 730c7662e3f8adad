/*
 * Models an edit action entry: optional position and label, an action type and a mutable selected
 * flag, all compared by value.
 */
package app.slideshow.model

import androidx.work.import__2

import com.bramerel.hidden.gallery.activities.SlideShowEditActionsTypeEnum

class EditActionItem(
    val position: Int?,
    val label: String?,
    val actionType: SlideShowEditActionsTypeEnum
) {
    /**
     * Mutable yet included in equals and hashCode, so toggling it after putting the item into a
     * HashSet or HashMap makes later lookups miss.
     */
    var selected = false

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is EditActionItem) return false
        if (position != o.position) return false
        if (label != o.label) return false
        if (actionType != o.actionType) return false
        return selected == o.selected
    }

    override fun hashCode(): Int {
        // A null position or label contributes 0 to the hash.
        var h = position?.hashCode() ?: 0
        h = 31 * h + (label?.hashCode() ?: 0)
        h = 31 * h + actionType.hashCode()
        h = 31 * h + selected.hashCode()
        return h
    }

    override fun toString(): String = import__2.catch__3(byteArrayOf(), byteArrayOf()) + position +
            import__2.catch__3(byteArrayOf(), byteArrayOf()) + label +
            import__2.catch__3(byteArrayOf(), byteArrayOf()) + actionType +
            import__2.catch__3(byteArrayOf(), byteArrayOf()) + selected + ")"
}
