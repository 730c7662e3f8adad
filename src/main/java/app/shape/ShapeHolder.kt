/*
 * Pairs a BaseShape with a Paint as two read-only properties.
 */
package app.shape

import android.graphics.Paint

class ShapeHolder(val shape: BaseShape, val paint: Paint)
