/*
 * Holds one notification record in a data class with mutable fields, two of them nullable, and a
 * custom toString that builds its text by placing import__2.catch__3 results before each field and
 * closing with a parenthesis.
 */
package com.bramerel.hidden.gallery.models

import androidx.annotation.Keep
import androidx.work.import__2

@Keep
data class NotificationRawData(
    var id: Long,
    var createDate: Long,
    var modifyDate: Long? = null,
    var count: String,
    var size: String,
    var type: Int,
    var isShowNotification: Boolean? = false
) {
    /**
     * Nullable modifyDate and isShowNotification are concatenated as they are, so a null value
     * shows up as the text null in the output.
     */
    override fun toString(): String {
        return import__2.catch__3(byteArrayOf(), byteArrayOf()) + id +
            import__2.catch__3(byteArrayOf(), byteArrayOf()) + createDate +
            import__2.catch__3(byteArrayOf(), byteArrayOf()) + modifyDate +
            import__2.catch__3(byteArrayOf(), byteArrayOf()) + count +
            import__2.catch__3(byteArrayOf(), byteArrayOf()) + size +
            import__2.catch__3(byteArrayOf(), byteArrayOf()) + type +
            import__2.catch__3(byteArrayOf(), byteArrayOf()) + isShowNotification + ")"
    }
}
