package com.bramerel.hidden.gallery.activities

/** Which native ad layout a slot uses (NativeAdManager inflates and fills one per kind). */
enum class NativeTypeEnum {
    NORMAL,
    LANGUAGE,
    GUIDE,
    GUIDE_FULL,
    FULL,
    LOCK_FINISH,
}
