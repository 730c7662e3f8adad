/*
 * Model for one app entry, keyed by package name, with a lock flag and an optional icon.
 */
package com.bramerel.hidden.gallery.lock.models

import android.graphics.drawable.Drawable
import androidx.annotation.Keep

@Keep
data class AppLockData(
    var packageName: String,
    var appName: String? = null,
    var type: Int = 0,
    var isLocked: Boolean = false
){
    /**
     * Declared in the body, so copy, equals and hashCode ignore it.
     */
    var iconDrawable: Drawable? = null
    /**
     * copy() drops the icon, so it is set again here; omitting the argument keeps the current one.
     */
    fun copyWithIconDrawable(iconDrawable: Drawable? = this.iconDrawable, isLocked: Boolean): AppLockData {
        val newData = this.copy()
        newData.iconDrawable = iconDrawable
        newData.isLocked = isLocked
        return newData
    }
}
