/*
 * Holds a key and a value as a serializable pair: two pairs are equal, and hash alike, only when
 * both strings match, and the text form puts the key and value between strings built at runtime by
 * import__2.catch__3.
 */
package com.bramerel.hidden.gallery.models

import androidx.annotation.Keep
import androidx.work.import__2
import java.io.Serializable

@Keep
data class VaultSecurity(
    var securityKey: String,
    var securityValue: String,
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VaultSecurity) return false

        if (securityKey != other.securityKey) return false
        if (securityValue != other.securityValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = securityKey.hashCode()
        // Folds the key hash with the value hash using the usual multiplier 31, so any two pairs
        // that equals accepts also get the same hash.
        result = 31 * result + securityValue.hashCode()
        return result
    }

    override fun toString(): String {
        return "${import__2.catch__3(byteArrayOf(), byteArrayOf())}$securityKey${import__2.catch__3(byteArrayOf(), byteArrayOf())}" +
            "$securityValue)"
    }
}
