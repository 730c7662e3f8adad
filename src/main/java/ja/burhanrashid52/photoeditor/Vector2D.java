/*
 * A PointF subtype that adds only the constant DEFAULT_INDEX, equal to 0.
 */
package ja.burhanrashid52.photoeditor;

import android.graphics.PointF;

public final class Vector2D extends PointF {
    public static final int DEFAULT_INDEX = 0;
}
