package com.bramerel.hidden.gallery.extensions

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import com.bramerel.hidden.gallery.R
import kotlin.jvm.internal.Ref

/**
 * Keeps [float] above the soft keyboard: while the keyboard opens over it, the view moves up with the
 * keyboard's animation ([usePadding]: by padding instead), [offset] pixels more; it comes back down as the
 * keyboard closes. [editText] is the field whose focus decides it (the focused view when null).
 */
fun Activity.setWindowSoftInput(
    float: View?,
    usePadding: Boolean = false,
    offset: Int = 0,
    editText: View? = null,
    onFocusEnd: (() -> Unit)? = null
) {
    val callback = WindowSoftInputCallback(
        float, float, Ref.BooleanRef(), window, Ref.ObjectRef<WindowInsetsAnimationCompat?>(), Ref.BooleanRef(),
        editText ?: currentFocus, Ref.IntRef(), onFocusEnd, offset, usePadding, Ref.FloatRef()
    )
    ViewCompat.setWindowInsetsAnimationCallback(window.decorView, callback)
}

/** Asks to confirm [message]; OK runs [onConfirm]. Nothing shows on a screen that is closing. */
fun confirmAlertDialog(activity: Activity, message: String? = null, onConfirm: () -> Unit) {
    if (activity.isFinishing) return
    AlertDialog.Builder(activity)
        .setMessage(message)
        .setPositiveButton(R.string.confirm) { _, _ -> onConfirm() }
        .setNegativeButton(R.string.cancel, null)
        .show()
}
