package com.bramerel.hidden.gallery.views.guideview

/** Told when a guide overlay closes. */
fun interface SessionHandle {
    fun onDismiss()
}
