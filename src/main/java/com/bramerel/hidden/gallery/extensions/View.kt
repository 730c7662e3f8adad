/*
 * Shorthands for setting and testing a view's visibility: hide and setVisibleOrGone(false) use
 * GONE, so the view takes no layout space, while setInvisible keeps its space.
 */
package com.bramerel.hidden.gallery.extensions

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.setVisibleOrGone(visible: Boolean) {
    if (visible) show() else hide()
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.isGone(): Boolean = visibility == View.GONE
