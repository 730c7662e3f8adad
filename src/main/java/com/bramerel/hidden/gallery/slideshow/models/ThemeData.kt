/*
 * Serializable holder for a theme video file path, whose default is computed when the object is
 * built.
 */
package com.bramerel.hidden.gallery.slideshow.models

import androidx.work.import__2
import java.io.Serializable

class ThemeData(
    val themeVideoFilePath: String = import__2.catch__3(byteArrayOf(), byteArrayOf())
):Serializable
