package app.dialog2

import app.model.BaseValue

class TextValue(val value: String) : BaseValue() {

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true

        if (!(obj is TextValue)) return false

        if (value != (obj as? TextValue)?.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) + value + ")"
    }
}
