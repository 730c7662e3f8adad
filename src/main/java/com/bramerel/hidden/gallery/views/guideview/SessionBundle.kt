/*
 * Shows a built guide overlay: show takes the container's visible rect, grows it by the configured
 * padding and adds a MaskView over the whole decor view, with one hint view per item placed above
 * or below that hole. A touch down then up on the mask calls dismiss, which removes the mask,
 * resets progress and tells handle once per showing.
 */
package com.bramerel.hidden.gallery.views.guideview

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A built guide overlay: it dims the screen except the configured view, shows the hints beside it and
 * closes on a tap, telling its [handle].
 */
class SessionBundle {
    /** The y where the current touch began, -1 when none. */
    @JvmField
    var progress = -1F

    @JvmField
    var items: Array<GuideComponent> = emptyArray()

    @JvmField
    var config: Configuration? = null

    @JvmField
    var handle: SessionHandle? = null

    private var mask: MaskView? = null

    fun show(activity: Activity) {
        // Shows nothing when no container was set; config is then known non-null for the !! below.
        val target = config?.container ?: return
        val decor = activity.window.decorView as ViewGroup
        val hole = Rect()
        target.getGlobalVisibleRect(hole)
        val origin = IntArray(2)
        decor.getLocationOnScreen(origin)
        // Subtracts the decor view's screen position from the rect before it is used in the mask.
        hole.offset(-origin[0], -origin[1])
        val padding = config!!.options
        // A negative inset grows the rect: padding 8 adds 8 px on every side.
        hole.inset(-padding, -padding)
        val view = MaskView(activity, RectF(hole), config!!.maxBitmaps)
        for (item in items) {
            val hint = item.getView(activity.layoutInflater)
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            // A top hint is pinned by its bottom edge: with decor height 2000, hole.top 800 and y
            // offset 20, bottomMargin is 1180, so the hint ends at y 820.
            if (item.getAnchor() == GuideComponent.ANCHOR_TOP) {
                params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                params.bottomMargin = decor.height - hole.top - item.getYOffset()
            } else {
                params.topMargin = hole.bottom + item.getYOffset()
            }
            // With horizontal centring, the margin shifts the centred hint right by the x offset.
            params.leftMargin = item.getXOffset()
            view.addView(hint, params)
        }
        view.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> progress = event.y
                // Dismisses only after a down on this mask was recorded in progress.
                MotionEvent.ACTION_UP -> if (progress >= 0F) dismiss()
            }
            true
        }
        decor.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        mask = view
    }

    fun dismiss() {
        // Returns early when not showing, so handle is told once per show.
        val view = mask ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        mask = null
        progress = -1F
        handle?.onDismiss()
    }

    /** The dimmed layer with a clear hole over the highlighted view. */
    private class MaskView(context: Context, private val hole: RectF, alpha: Int) : FrameLayout(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(alpha, 0, 0, 0) }

        init {
            setWillNotDraw(false)
        }

        override fun onDraw(canvas: Canvas) {
            val path = Path()
            // Even-odd fill leaves the area inside both rects unpainted, which is the clear hole.
            path.fillType = Path.FillType.EVEN_ODD
            path.addRect(0F, 0F, width.toFloat(), height.toFloat(), Path.Direction.CW)
            path.addRect(hole, Path.Direction.CW)
            canvas.drawPath(path, paint)
        }
    }

    companion object {
        /** Shows [guide] over [activity]. */
        @JvmStatic
        fun setFile(guide: SessionBundle, activity: Activity) {
            guide.show(activity)
        }
    }
}
