/*
 * Describes one clean-up scan result by clean type, title and size text, and is Serializable for
 * Java serialization.
 */
package com.bramerel.hidden.gallery.models

import androidx.annotation.Keep
import com.bramerel.hidden.gallery.activities.CleanTypeEnum
import java.io.Serializable

/**
 * buttonStr and firstShowPath are null unless given.
 */
@Keep
data class CleanUpScanData(
    var type: CleanTypeEnum,
    var title: String,
    var sizeStr: String,
    var buttonStr: String? = null,
    val firstShowPath : String? = null
): Serializable
