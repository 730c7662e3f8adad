package com.bramerel.hidden.gallery.extensions

import android.content.Context
import app.util2.MediaUtils

/** A toast of a string resource, shown the way MediaUtils shows toasts. */
fun Context.showToastResource(stringRes: Int, duration: Int) = MediaUtils.showToastResource(this, stringRes, duration)

fun Context.showToast(message: String) = MediaUtils.showToast(this, msg = message)
