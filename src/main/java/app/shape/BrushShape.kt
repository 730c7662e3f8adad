/*
 * Draws freehand strokes by adding a smoothed curve segment for each move of at least 4 px from
 * the previous accepted point.
 */
package app.shape

import android.graphics.Canvas
import android.graphics.Paint
import kotlin.math.abs

class BrushShape : BaseShape("BrushShape") {
    override fun draw(canvas: Canvas, paint: Paint) {
        canvas.drawPath(path, paint)
    }

    override fun down(x: Float, y: Float) {
        path.moveTo(x, y)
        downX = x
        downY = y
    }

    override fun move(x: Float, y: Float) {
        val dx = abs(x - downX)
        val dy = abs(y - downY)
        if (dx >= 4 || dy >= 4) {
            // The previous point is the control and the midpoint is the end, so consecutive
            // segments join smoothly.
            path.quadTo(downX, downY, (x + downX) / 2, (y + downY) / 2)
            downX = x
            downY = y
        }
    }
}
