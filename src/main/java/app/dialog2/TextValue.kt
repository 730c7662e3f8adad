/*
 * Wraps one string as a BaseValue with value equality. Two instances are equal only when both are
 * TextValue and their strings are equal, and the hash comes from the string alone.
 */
package app.dialog2

import app.model.BaseValue

class TextValue(val value: String) : BaseValue() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (!(other is TextValue)) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) + value + ")"
    }
}
