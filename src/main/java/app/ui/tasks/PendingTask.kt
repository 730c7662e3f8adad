/*
 * Runnable that performs one deferred step chosen by kind. It either delivers a lifecycle event to
 * a registry or positions an attached popup's content around an anchor rectangle. The popup
 * constructor stores the view as target and the rectangle as payload. The lifecycle constructor
 * stores the registry as payload and the event as target, and run casts both back according to
 * kind.
 */
package app.ui.tasks

import android.graphics.Bitmap
import android.graphics.Rect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BubbleHorizontalAttachPopupView
import com.lxj.xpopup.util.if__2

class PendingTask : Runnable {
    val kind: Int
    val target: Any
    val payload: Any
    /**
     * In kind 2 it records that the event was already delivered; for popups it holds the
     * constructor's hide value, which selects the negated offset branches.
     */
    var flag: Boolean = false

    constructor(
        layoutManager: BasePopupView,
        hide: Boolean,
        popupViewRect: Rect,
        type: Int
    ) {
        this.kind = type
        this.flag = hide
        this.target = layoutManager
        this.payload = popupViewRect
    }

    constructor(p: LifecycleRegistry, event: Lifecycle.Event) {
        this.kind = 2
        this.payload = p
        this.target = event
    }

    override fun run() {
        when (this.kind) {
            2 -> {
                // Makes repeated runs of the same instance deliver the event only once.
                if (!this.flag) {
                    (this.payload as LifecycleRegistry).handleLifecycleEvent(this.target as Lifecycle.Event)
                    flag = true
                }
            }

            3 -> {
                val target2 = this.target as AttachPopupView
                // All positioning is skipped when break__2 is null.
                if (target2.break__2 != null) {
                    val popupViewRect = this.payload as Rect
                    // abstract__3 chooses alignment to the rect's left or right edge, and flag
                    // switches to a negated distance measured from if__2.else__3 of the context.
                    target2.continue__3 = if (target2.abstract__3) {
                        if (this.flag) {
                            -(if__2.else__3(target2.context) - popupViewRect.left - target2.popupContentView.measuredWidth - target2.finally__2)
                        } else {
                            popupViewRect.left + target2.finally__2
                        }
                    } else {
                        if (this.flag) {
                            -(if__2.else__3(target2.context) - popupViewRect.right + target2.finally__2)
                        } else {
                            // With right 500, content width 200 and finally__2 10, the offset is
                            // 290, so the content's right edge sits 10 short of the anchor's
                            // right.
                            popupViewRect.right - target2.popupContentView.measuredWidth - target2.finally__2
                        }
                    }

                    // When public__3 is true the content goes above the rect, its height
                    // subtracted from the top; otherwise it starts at the rect's bottom.
                    if (target2.public__3()) {
                        target2.strictfp__3 = popupViewRect.top - target2.popupContentView.measuredHeight
                    } else {
                        target2.strictfp__3 = popupViewRect.bottom
                    }
                    // Both offsets become translations before the three follow-up calls.
                    target2.popupContentView.setTranslationX(target2.continue__3.toFloat())
                    target2.popupContentView.setTranslationY(target2.strictfp__3.toFloat())
                    target2.class__3()
                    target2.break__2()
                    target2.else__3()
                }
            }

            else -> {
                val rect : Rect = this.payload as Rect
                val target1 = this.target as BubbleHorizontalAttachPopupView
                if (this.flag) {
                    target1.protected__3 =
                        -(if (target1.abstract__3) if__2.else__3(target1.context) - rect.left + target1.finally__2 else if__2.else__3(
                            target1.context
                        ) - rect.right - target1.popupContentView.measuredWidth - target1.finally__2)
                } else {
                    BubbleHorizontalAttachPopupView.implements__3
                    // static__3 decides whether the content sits left of the rect, ending
                    // finally__2 before its left edge, or right of it, starting finally__2 after
                    // its right edge.
                    target1.protected__3 =
                        if (target1.static__3()) rect.left - target1.popupContentView.measuredWidth - target1.finally__2 else rect.right + target1.finally__2
                }

                // Centers the content vertically on the rect: top 100, height 80 and content
                // height 40 give 100 + 20 = 120.
                target1.transient__3 =
                    rect.top + (rect.height() - target1.popupContentView.measuredHeight) / 2f + 0

                BubbleHorizontalAttachPopupView.return__3(target1)

            }

        }
    }
}
