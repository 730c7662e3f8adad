/*
 * Serializable record of optional ids and texts, each defaulting to null.
 */
package com.bramerel.hidden.gallery.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Only isShowAd is mutable; every other property is fixed at construction.
 */
@Keep
data class GuideData(
    val drawableId: Int? = null,
    val titleStr: String? = null,
    val contentStr : String? = null,
    val adId: String? = null,
    val buttonStr: String? = null,
    val isSelected: Boolean = false,
    val circleindicator : Int? = null,
    var isShowAd: Boolean = false,
) : Serializable
