/*
 * Draws an arrow as a straight line from the touch-down point to the current finger point, with a
 * two-stroke head at the start, the end or both, depending on the pointer location. Down only
 * records the anchor. Each move that travels at least 4 px on either axis since the last rebuild
 * replaces the whole path.
 */
package app.shape

import android.content.Context
import android.graphics.Path
import ja.burhanrashid52.photoeditor.shape.ArrowPointerLocation
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin

class ArrowShape(context: Context, private val location: ArrowPointerLocation) : BaseShape("LineShape") {

    /**
     * Caps the head at 32 dp in pixels, rounded down after adding 0.5. At density 2 this gives 64.
     */
    private val arrowHeadLength: Float = (32 * context.resources.displayMetrics.density + 0.5f).toInt().toFloat()

    /**
     * The point of the last rebuild starts at the origin, so a first move within 4 px of (0,0) on
     * both axes draws nothing.
     */
    private var lastX = 0f
    private var lastY = 0f

    override fun down(x: Float, y: Float) {
        downX = x
        downY = y
    }

    override fun move(x: Float, y: Float) {
        currentX = x
        currentY = y
        val dx = abs(currentX - lastX)
        val dy = abs(currentY - lastY)
        if (dx >= 4 || dy >= 4) {
            val path = Path()
            //down point as a starting point, current point as end point
            if (location == ArrowPointerLocation.BOTH || location == ArrowPointerLocation.START) {
                addArrowHead(path, currentX, currentY, downX, downY)
            }
            if (location == ArrowPointerLocation.BOTH || location == ArrowPointerLocation.END) {
                addArrowHead(path, downX, downY, currentX, currentY)
            }
            path.moveTo(downX, downY)
            path.lineTo(currentX, currentY)
            path.close()
            this.path = path
            lastX = x
            lastY = y
        }
    }

    /**
     * Adds two strokes running back from the tip at plus and minus 30 degrees from the line's
     * direction.
     */
    private fun addArrowHead(path: Path, startX: Float, startY: Float, endX: Float, endY: Float) {
        val angle = atan2((endY - startY).toDouble(), (endX - startX).toDouble()).toFloat()

        // The head length is the line length divided by 2.5, capped at the pixel limit. A 100 px
        // line gives 40; a 200 px line gives 80, which is cut to 64 at density 2.
        var arrowHeadLength = hypot((endX - startX).toDouble(), (endY - startY).toDouble()).toFloat() / ARROW_SIZE
        if (arrowHeadLength > this.arrowHeadLength) {
            arrowHeadLength = this.arrowHeadLength
        }
        val arrowHeadAngle = (PI / 6).toFloat()

        val arrowAngle1 = angle - arrowHeadAngle
        val arrowAngle2 = angle + arrowHeadAngle

        path.moveTo(endX, endY)
        path.lineTo(endX - arrowHeadLength * cos(arrowAngle1), endY - arrowHeadLength * sin(arrowAngle1))
        path.moveTo(endX, endY)
        path.lineTo(endX - arrowHeadLength * cos(arrowAngle2), endY - arrowHeadLength * sin(arrowAngle2))
    }

    companion object {
        private const val ARROW_SIZE = 2.5f
    }
}
