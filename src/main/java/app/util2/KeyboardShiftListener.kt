/*
 * Moves shiftedView vertically on global layout passes as the IME shows or hides, sizing the move
 * from the anchor's bottom edge and the IME inset. The wasFocused and wasKeyboardShown refs live
 * outside the listener, so their state survives between passes and is shared with its creator.
 * onShift runs after each move.
 */
package app.util2

import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import kotlin.jvm.internal.Ref
import androidx.core.view.ViewCompat

class KeyboardShiftListener(
    private val anchorView: View?,
    private val shiftedView: View?,
    private val window: Window,
    private val offset: Int,
    private val wasFocused: Ref.BooleanRef,
    private val focusView: View?,
    private val wasKeyboardShown: Ref.BooleanRef,
    private val onShift: (() -> Unit)?
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // With either view missing, the anchor term is 0.
        val topOfAnchor: Int = if (anchorView != null && shiftedView != null) {
            val location = IntArray(2)
            anchorView.getLocationInWindow(location)
            location[1] + anchorView.height
        } else 0

        val windowBottom = window.decorView.bottom
        val decorView = window.decorView
        ViewCompat.getRootWindowInsets(decorView)?.let { windowInsets ->
            // 8 is the IME (soft keyboard) insets type
            val navBarHeight = windowInsets.getInsets(8).bottom
            val isKeyboardVisible = windowInsets.isVisible(8)
            // Example: decor bottom 2000, anchor bottom 350, inset 800 and offset 20 give 830.
            val keyboardHeight = windowBottom - topOfAnchor - navBarHeight - offset

            if (isKeyboardVisible) {
                // A null focusView counts as focused.
                wasFocused.element = (focusView?.hasFocus() ?: true)

                // Shifts only on a hidden-to-visible change, so repeated layout passes don't
                // re-apply it.
                if (!wasKeyboardShown.element && wasFocused.element) {
                    shiftedView?.translationY = keyboardHeight.toFloat()
                    onShift?.invoke()
                }
                wasKeyboardShown.element = true
            } else {
                if (wasKeyboardShown.element && wasFocused.element) {
                    shiftedView?.translationY = 0.0f
                    onShift?.invoke()
                }
                wasKeyboardShown.element = false
            }
        }
    }
}
