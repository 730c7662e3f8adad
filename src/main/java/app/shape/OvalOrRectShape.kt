/*
 * Draws an oval or a rectangle spanning the touch-down point and the current finger point. Each
 * move of at least 4 px on either axis since the last rebuild replaces the path with a new shape.
 */
package app.shape

import android.graphics.Path
import android.graphics.RectF
import kotlin.math.abs

/**
 * TYPE_OVAL selects the oval, and any other type value draws a rectangle.
 */
class OvalOrRectShape(name: String, private val type: Int) : BaseShape(name) {

    /**
     * The point of the last rebuild starts at the origin, so a first move within 4 px of (0,0) on
     * both axes draws nothing.
     */
    private var lastX = 0f
    private var lastY = 0f

    /**
     * Both branches record the same anchor point.
     */
    override fun down(x: Float, y: Float) {
        when (type) {
            TYPE_OVAL -> {
                downX = x
                downY = y
            }
            else -> {
                downX = x
                downY = y
            }
        }
    }

    override fun move(x: Float, y: Float) {
        when (type) {
            TYPE_OVAL -> {
                currentX = x
                currentY = y
                val dx = abs(currentX - lastX)
                val dy = abs(currentY - lastY)
                if (dx >= 4 || dy >= 4) {
                    // The down and current points are opposite corners of the oval's bounding box.
                    val rect = RectF(downX, downY, currentX, currentY)
                    val path = Path()
                    path.moveTo(downX, downY)
                    path.addOval(rect, Path.Direction.CW)
                    path.close()
                    this.path = path
                    lastX = currentX
                    lastY = currentY
                }
            }
            else -> {
                currentX = x
                currentY = y
                val dx = abs(currentX - lastX)
                val dy = abs(currentY - lastY)
                if (dx >= 4 || dy >= 4) {
                    // rectangle drawn as four lines from the down point
                    val path = Path()
                    // The four corners are visited in order: down, down-x with current-y, current,
                    // and current-x with down-y. Close then adds the fourth side.
                    path.moveTo(downX, downY)
                    path.lineTo(downX, currentY)
                    path.lineTo(currentX, currentY)
                    path.lineTo(currentX, downY)
                    path.close()
                    this.path = path
                    lastX = currentX
                    lastY = currentY
                }
            }
        }
    }

    companion object {
        const val TYPE_OVAL = 0
    }
}
