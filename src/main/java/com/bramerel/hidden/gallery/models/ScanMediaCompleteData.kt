/*
 * Wraps one Long size in a Serializable data class whose toString puts an import__2.catch__3
 * result before it.
 */
package com.bramerel.hidden.gallery.models

import androidx.annotation.Keep
import androidx.work.import__2
import java.io.Serializable

@Keep
data class ScanMediaCompleteData(var size: Long) : Serializable {
    override fun toString(): String {
        return import__2.catch__3(byteArrayOf(), byteArrayOf()) + size + ")"
    }
}
