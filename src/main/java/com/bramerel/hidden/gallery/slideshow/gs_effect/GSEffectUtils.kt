package com.bramerel.hidden.gallery.slideshow.gs_effect

/** The effects a video in a slideshow can be played with (keys in app.video.process.EffectTypeSwitchMap). */
object GSEffectUtils {
    enum class EffectType {
        NONE, SNOW, RAIN, WISP, WAVY, ZOOM_BLUR, CROSS_HATCHING, CROSS, GLITCH, TV_SHOW, MIRROR_H2, TILES,
        GRAY_SCALE, SPLIT_COLOR, POLYGON, DAWN, HALF_TONE
    }
}
