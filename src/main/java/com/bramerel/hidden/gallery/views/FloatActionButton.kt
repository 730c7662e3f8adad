package com.bramerel.hidden.gallery.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.anim.FabVisibilityRunnable

/** A round action button that fades in ([showRunnable]) and out ([hideRunnable]) when posted. */
class FloatActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    val showRunnable: Runnable = FabVisibilityRunnable(this, 0)
    val hideRunnable: Runnable = FabVisibilityRunnable(this, 1)
}
