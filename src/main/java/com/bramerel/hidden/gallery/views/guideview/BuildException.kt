package com.bramerel.hidden.gallery.views.guideview

/** Thrown when a guide overlay is configured after it was built. */
class BuildException(message: String?) : RuntimeException(message)
