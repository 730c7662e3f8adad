package util

import android.content.Context

object DimenUtils {
    /** A dimension resource in pixels. */
    @JvmStatic
    fun getDimen(context: Context, id: Int): Float = context.resources.getDimension(id)
}
