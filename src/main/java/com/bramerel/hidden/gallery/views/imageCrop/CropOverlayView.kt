/*
 * Keeps one crop rectangle in view coordinates, bounded by the image rectangle that CropImageView
 * supplies, and redraws on every change. A touch goes down on a corner (within touchRadius) or
 * inside the window; later moves either shift the whole window, clamped to the image, or move the
 * grabbed corner while the opposite one stays fixed. New image bounds or a new ratio discard the
 * current window and place a fresh one.
 */
package com.bramerel.hidden.gallery.views.imageCrop

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * The crop window over a CropImageView's image: the outside is dimmed, the window has a border
 * and thirds guidelines. Dragging inside moves it, dragging a corner resizes it (keeping the aspect
 * ratio when one is fixed); it never leaves the image.
 */
class CropOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val window = CropBounds()
    private val imageBounds = RectF()
    private var fixAspectRatio = false
    private var aspectRatioX = 1
    private var aspectRatioY = 1
    /**
     * Corner hit slop and smallest window side, both in dp turned into pixels.
     */
    private val touchRadius = 24 * density
    private val minSize = 42 * density

    /** The corner being dragged (bit 1: right side, bit 2: bottom side), MOVE, or NONE. */
    private var dragCorner = NONE
    /**
     * The last touch point; moves apply the change since it.
     */
    private var lastX = 0f
    private var lastY = 0f

    private val dimPaint = Paint().apply { color = 0xAA000000.toInt() }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFFFFFFF.toInt(); style = Paint.Style.STROKE; strokeWidth = 2 * density
    }
    private val guidePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0x88FFFFFF.toInt(); style = Paint.Style.STROKE; strokeWidth = density
    }

    /** The crop window, in this view's coordinates. */
    val cropWindowRect: RectF get() = window.copyOriginalRect()

    /** Where the image lies in this view; the window is reset inside it. */
    fun setImageBounds(bounds: RectF) {
        imageBounds.set(bounds)
        resetCropWindow()
    }

    fun setAspectRatio(x: Int, y: Int) {
        aspectRatioX = x
        aspectRatioY = y
        // A zero or negative side means no fixed ratio.
        fixAspectRatio = x > 0 && y > 0
        resetCropWindow()
    }

    /** The largest window (of the fixed ratio) centred on the image; without one, the image less a tenth each side. */
    fun resetCropWindow() {
        val rect = RectF(imageBounds)
        // With a 1000x500 image and a 1:1 ratio, width/height is 2 > 1, so each side loses (1000 -
        // 500)/2 = 250, leaving 500x500; with no ratio each side loses a tenth, leaving 800x400.
        if (fixAspectRatio && !rect.isEmpty) {
            val ratio = aspectRatioX.toFloat() / aspectRatioY
            if (rect.width() / rect.height() > ratio) {
                rect.inset((rect.width() - rect.height() * ratio) / 2, 0f)
            } else {
                rect.inset(0f, (rect.height() - rect.width() / ratio) / 2)
            }
        } else {
            rect.inset(rect.width() / 10, rect.height() / 10)
        }
        window.setOriginalRect(rect)
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no image yet or when disabled, the touch is not taken.
        if (!isEnabled || imageBounds.isEmpty) return false
        val rect = window.copyOriginalRect()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragCorner = cornerAt(rect, event.x, event.y)
                // A corner wins over the interior, so a press near a corner resizes rather than
                // moves.
                if (dragCorner == NONE && rect.contains(event.x, event.y)) dragCorner = MOVE
                lastX = event.x
                lastY = event.y
                // While dragging, parents such as scrolling containers must not take the gesture.
                if (dragCorner != NONE) parent?.requestDisallowInterceptTouchEvent(true)
                // A press outside the window returns false, so the rest of that gesture does not
                // come here.
                return dragCorner != NONE
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragCorner == MOVE) moveWindow(rect, event.x - lastX, event.y - lastY)
                else if (dragCorner != NONE) resizeWindow(rect, event.x, event.y)
                lastX = event.x
                lastY = event.y
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragCorner = NONE
                return true
            }
        }
        // Other actions, such as extra pointers, are not handled.
        return false
    }

    private fun cornerAt(rect: RectF, x: Float, y: Float): Int {
        // Corners are tried in order 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right; on a
        // small window where the radii overlap, the first match wins.
        for (corner in 0..3) {
            val cx = if ((corner and 1) == 0) rect.left else rect.right
            val cy = if ((corner and 2) == 0) rect.top else rect.bottom
            if (abs(x - cx) <= touchRadius && abs(y - cy) <= touchRadius) return corner
        }
        return NONE
    }

    private fun moveWindow(rect: RectF, dx: Float, dy: Float) {
        // The shift is clamped so no edge passes the image's edge; the window's size never changes
        // here.
        val ox = dx.coerceIn(imageBounds.left - rect.left, imageBounds.right - rect.right)
        val oy = dy.coerceIn(imageBounds.top - rect.top, imageBounds.bottom - rect.bottom)
        rect.offset(ox, oy)
        window.setOriginalRect(rect)
    }

    private fun resizeWindow(rect: RectF, x: Float, y: Float) {
        // The opposite corner stays where it is
        val anchorX = if ((dragCorner and 1) == 0) rect.right else rect.left
        val anchorY = if ((dragCorner and 2) == 0) rect.bottom else rect.top
        // The room from the fixed corner to the image edge on the dragged side.
        val limitX = if ((dragCorner and 1) == 0) anchorX - imageBounds.left else imageBounds.right - anchorX
        val limitY = if ((dragCorner and 2) == 0) anchorY - imageBounds.top else imageBounds.bottom - anchorY
        // Sizes stay between minSize and that room; when the room is under minSize the range
        // collapses to the room itself.
        var width = abs(x - anchorX).coerceIn(min(minSize, limitX), limitX)
        var height = abs(y - anchorY).coerceIn(min(minSize, limitY), limitY)
        // With a ratio the height follows the width and the finger's y is ignored; if that height
        // leaves the image, it takes the room and the width shrinks to match: ratio 2, width 400,
        // limitY 150 gives height 200 > 150, so 150 and width 300.
        if (fixAspectRatio) {
            val ratio = aspectRatioX.toFloat() / aspectRatioY
            height = width / ratio
            if (height > limitY) {
                height = limitY
                width = height * ratio
            }
        }
        // Dragging a left or top corner puts the window before the anchor, otherwise after it.
        val left = if ((dragCorner and 1) == 0) anchorX - width else anchorX
        val top = if ((dragCorner and 2) == 0) anchorY - height else anchorY
        rect.set(left, top, left + width, top + height)
        window.setOriginalRect(rect)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (imageBounds.isEmpty) return
        val rect = window.copyOriginalRect()
        val w = width.toFloat()
        val h = height.toFloat()
        // Four dim strips around the window: full width above and below, then left and right
        // between its top and bottom, so none overlaps.
        canvas.drawRect(0f, 0f, w, rect.top, dimPaint)
        canvas.drawRect(0f, rect.bottom, w, h, dimPaint)
        canvas.drawRect(0f, rect.top, rect.left, rect.bottom, dimPaint)
        canvas.drawRect(rect.right, rect.top, w, rect.bottom, dimPaint)
        // Two lines each way, at one third and two thirds of the window.
        for (i in 1..2) {
            val x = rect.left + rect.width() * i / 3
            val y = rect.top + rect.height() * i / 3
            canvas.drawLine(x, rect.top, x, rect.bottom, guidePaint)
            canvas.drawLine(rect.left, y, rect.right, y, guidePaint)
        }
        canvas.drawRect(rect, borderPaint)
    }

    private companion object {
        /**
         * Negative so they never clash with corner numbers 0 to 3.
         */
        const val NONE = -2
        const val MOVE = -1
    }
}
