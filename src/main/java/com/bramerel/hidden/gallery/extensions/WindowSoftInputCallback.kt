/*
 * Moves a content view clear of the soft keyboard while the keyboard's inset animation runs,
 * either by translating it or by giving it bottom padding. onStart records whether the IME is
 * becoming visible, whether focus qualifies, and the anchor's bottom edge in window coordinates.
 * onProgress reads those values to shift the content on each frame, and onEnd runs a callback if
 * focus qualified. State passes through Ref holders supplied by the caller, so values written in
 * one callback are seen by the next and by the caller.
 */
package com.bramerel.hidden.gallery.extensions

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsAnimationCompat.BoundsCompat as InsetsAnimationBounds
import androidx.core.view.WindowInsetsAnimationCompat as InsetsAnimation
import androidx.core.view.WindowInsetsAnimationCompat.Callback as InsetsAnimationCallback
import androidx.core.view.WindowInsetsCompat as InsetsCompat
import androidx.core.view.ViewCompat as ViewInsetsLookup
import kotlin.jvm.internal.Ref

/**
 * DISPATCH_MODE_STOP keeps the inset animation from being dispatched on to child views of the view
 * this callback is set on.
 */
class WindowSoftInputCallback(
    private val anchorView: View?,
    private val contentView: View?,
    private val imeVisible: Ref.BooleanRef,
    private val window: Window,
    private val lastInsets: Ref.ObjectRef<InsetsAnimation?>,
    private val focusRequested: Ref.BooleanRef,
    private val focusedView: View?,
    private val anchorBottom: Ref.IntRef,
    private val onFocusEnd: (() -> Unit)?,
    private val offset: Int,
    private val usePadding: Boolean,
    private val lastTranslation: Ref.FloatRef,
) : InsetsAnimationCallback(DISPATCH_MODE_STOP) {

    override fun onStart(
        animation: InsetsAnimation,
        bounds: InsetsAnimationBounds
    ): InsetsAnimationBounds {
        anchorView ?: return bounds
        contentView ?: return bounds
        val decorView = window.decorView
        val rootInsets = ViewInsetsLookup.getRootWindowInsets(decorView)
        // 8 is the IME inset type mask
        imeVisible.element = if (rootInsets != null) rootInsets.isVisible(8) else false
        lastInsets.element = animation
        // Detect if we should request the focus
        if (imeVisible.element)
            // A null focusedView counts as focused, since null != false is true; this is only
            // updated while the IME is showing, so a hide keeps the value set by the show.
            focusRequested.element = focusedView?.hasFocus() != false
        if (imeVisible.element) {
            val coords = intArrayOf(0, 0)
            anchorView.getLocationInWindow(coords)
            val (_, y) = coords
            // For example, an anchor at y 1500 with height 120 gives 1620, the line the keyboard
            // top must not cross.
            anchorBottom.element = y + anchorView.height
        }
        return bounds
    }

    override fun onProgress(
        insets: InsetsCompat,
        runningAnimations: List<InsetsAnimation>
    ): InsetsCompat {
        // With no animation saved by onStart, nothing moves.
        val bottom = lastInsets.element?.interpolatedFraction ?: return insets
        anchorView ?: return insets
        contentView ?: return insets
        if (!focusRequested.element) return insets
        val windowInsets = insets.getInsets(8).bottom
        // Top edge of the keyboard: a decor bottom of 2400 minus an IME inset of 900 gives 1500.
        val windowBottom = window.decorView.bottom - windowInsets

        if (imeVisible.element && windowBottom < anchorBottom.element) {
            // With windowBottom 1500, anchorBottom 1620 and offset 20, move is -140: a translation
            // of -140 or a bottom padding of 140, stored for the hide pass.
            val move = (windowBottom - anchorBottom.element - offset).toFloat()
            if (usePadding) {
                contentView.setPadding(0, 0, 0, -move.toInt())
                lastTranslation.element = -move
            } else {
                contentView.translationY = move
                lastTranslation.element = move
            }
            return insets
        }
        if (!imeVisible.element) {
            if (usePadding) {
                // Works out to lastTranslation*(0.5 - fraction): a stored 140 gives 70 at fraction
                // 0, then 0 from fraction 0.5 on, because negatives are clamped.
                val padding =
                    (lastTranslation.element - lastTranslation.element * (bottom + 0.5F)).coerceAtLeast(0F)
                contentView.setPadding(0, 0, 0, padding.toInt())
            } else {
                // Same curve for translation: -140 gives -70 at fraction 0, and is held at 0 once
                // the fraction passes 0.5, since coerceAtMost drops positive values.
                val translation =
                    (lastTranslation.element - lastTranslation.element * (bottom + 0.5F)).coerceAtMost(0F)
                contentView.translationY = translation
            }
        }
        return insets
    }

    override fun onEnd(animation: InsetsAnimation) {
        // Fires at the end of both show and hide animations as long as focusRequested is still
        // set.
        if (focusRequested.element)
            onFocusEnd?.invoke()
    }

}
