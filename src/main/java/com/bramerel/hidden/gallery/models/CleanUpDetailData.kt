/*
 * Defines a mutable BaseData entry for one clean-up detail item.
 */
package com.bramerel.hidden.gallery.models

import androidx.annotation.Keep

/**
 * Optional fields default to id -1, unselected, ungrouped and not best.
 */
@Keep
data class CleanUpDetailData(
    var name: String,
    var path: String,
    var size: Long,
    var stamp: Long,
    var extra: String,
    var id :Long = -1,
    var isSelected : Boolean = false,
    var groupId: String? = null,
    var isBest :Boolean? = false

): BaseData()
