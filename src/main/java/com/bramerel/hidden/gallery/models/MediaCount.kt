/*
 * Read-only date, title, path and count; generated equality ignores any BaseData state.
 */
package com.bramerel.hidden.gallery.models

import androidx.annotation.Keep

@Keep
data class MediaCount(val date: Long, val title: String, val path: String, val count: Int) : BaseData()
