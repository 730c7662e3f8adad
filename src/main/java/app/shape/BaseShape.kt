package app.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

/**
 * A shape drawn on the photo editor's drawing layer: [down] starts it at the touch point, [move] follows
 * the finger and updates [path].
 */
abstract class BaseShape(val name: String) {
    var path = Path()
    var downX = 0f
    var downY = 0f
    var currentX = 0f
    var currentY = 0f

    abstract fun down(x: Float, y: Float)

    abstract fun move(x: Float, y: Float)

    open fun draw(canvas: Canvas, paint: Paint) {
        canvas.drawPath(path, paint)
    }
}
