/*
 * Serializable description of one video clip in a slide: its path, a view id and a changeable
 * effect type.
 */
package com.bramerel.hidden.gallery.slideshow.models

import android.view.View
import com.bramerel.hidden.gallery.slideshow.gs_effect.GSEffectUtils
import java.io.Serializable

/**
 * Without an explicit id, View.generateViewId assigns a fresh one, and the effect starts as NONE.
 */
class VideoInSlideData(
    val path: String,
    val id: Int = View.generateViewId(),
    var gsEffectType: GSEffectUtils.EffectType = GSEffectUtils.EffectType.NONE
) : Serializable
