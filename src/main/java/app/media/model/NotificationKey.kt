/*
 * Holds a notification's enabled flag, title, body, tag and extra text as a value type, where two
 * keys are equal only when all five fields match.
 */
package app.media.model

import androidx.work.import__2

class NotificationKey(
    val enabled: Boolean,
    val title: String,
    val body: String,
    val tag: String?,
    val extra: String?
) {
    /**
     * Defaults enabled to true and extra to null.
     */
    constructor(title: String, body: String, tag: String?) : this(true, title, body, tag, null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationKey) return false
        if (title != other.title) return false
        if (body != other.body) return false
        if (tag != other.tag) return false
        if (extra != other.extra) return false
        if (enabled != other.enabled) return false
        return true
    }

    /**
     * Mixes the same five fields that equals compares, each step multiplied by 31, so equal keys
     * get equal hashes; a null tag or extra adds 0.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (extra?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        return result
    }

    override fun toString(): String {
        // Interleaves strings returned by import__2.catch__3 with each field value and ends with a
        // closing parenthesis.
        return import__2.catch__3(byteArrayOf(), byteArrayOf()) + title +
                import__2.catch__3(byteArrayOf(), byteArrayOf()) + body +
                import__2.catch__3(byteArrayOf(), byteArrayOf()) + tag +
                import__2.catch__3(byteArrayOf(), byteArrayOf()) + extra +
                import__2.catch__3(byteArrayOf(), byteArrayOf()) + enabled + ")"
    }
}
