/*
 * Records finger strokes as shapes on a hardware layer and draws them. A touch down creates the
 * in-progress shape with a paint built from the current shapeBuilder values, and moves extend it.
 * Lifting or cancelling commits the shape to break__2 and then notifies final__3. onDraw paints
 * committed shapes oldest first and the in-progress one last. Starting a new shape empties the
 * redo stack catch__3.
 */
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Stack;

import app.shape.ArrowShape;
import app.shape.BaseShape;
import app.shape.BrushShape;
import app.shape.OvalOrRectShape;
import app.shape.ShapeHolder;
import app.shape.TintSpec;
import app.shape.TintStateValue;

import ja.burhanrashid52.photoeditor.shape.ArrowPointerLocation;

/**
 * The photo editor's drawing layer. While drawing is on, a touch draws one shape of the kind, size and
 * color that shapeBuilder gives (brush, line, oval or rectangle); each finished shape goes on break__2 and
 * final__3 is told. Undo moves shapes from break__2 to catch__3, redo back.
 */
public class DrawingView extends View {
    /** Shapes drawn, oldest first. */
    public final Stack<ShapeHolder> break__2 = new Stack<>();
    /** Shapes taken off by undo, for redo. */
    public final Stack<ShapeHolder> catch__3 = new Stack<>();
    public BrushViewChangeListener final__3;
    /** Drawing is on. */
    public boolean const__2;
    /** Touches pass through to the views below. */
    public boolean throw__2 = true;
    public TintSpec shapeBuilder = new TintSpec();

    /**
     * Holds the shape under the finger between down and up and is null otherwise, so move and up
     * events without a preceding down are ignored.
     */
    private ShapeHolder current;

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_HARDWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (ShapeHolder holder : break__2) {
            holder.getShape().draw(canvas, holder.getPaint());
        }
        if (current != null) {
            current.getShape().draw(canvas, current.getPaint());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the touch unconsumed, so it reaches the views below. Drawing
        // needs const__2 on and throw__2 off, and throw__2 starts as true.
        if (!const__2 || throw__2) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new ShapeHolder(newShape(), newPaint());
                current.getShape().down(x, y);
                // A new stroke makes undone shapes unreachable, so the redo stack is cleared here.
                catch__3.clear();
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.getShape().move(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            // A cancelled gesture still commits its partial shape. The listener is told after the
            // push, so break__2 already holds the shape.
            case MotionEvent.ACTION_CANCEL:
                if (current != null) {
                    break__2.push(current);
                    current = null;
                    if (final__3 != null) {
                        final__3.this__3(this);
                    }
                }
                break;
            default:
                // Other actions, such as a second finger, are consumed without a redraw.
                return true;
        }
        invalidate();
        return true;
    }

    private BaseShape newShape() {
        // STATE_PRESSED gives an arrow with its head at the end point, STATE_FOCUSED an oval,
        // STATE_DISABLED a rectangle, and any other state a free brush stroke.
        if (shapeBuilder.state == TintStateValue.STATE_PRESSED) {
            return new ArrowShape(getContext(), ArrowPointerLocation.END);
        } else if (shapeBuilder.state == TintStateValue.STATE_FOCUSED) {
            return new OvalOrRectShape("OvalShape", OvalOrRectShape.TYPE_OVAL);
        } else if (shapeBuilder.state == TintStateValue.STATE_DISABLED) {
            return new OvalOrRectShape("RectangleShape", 1);
        }
        return new BrushShape();
    }

    private Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(shapeBuilder.alpha);
        paint.setColor(shapeBuilder.color);
        // setAlpha must come after setColor, because setColor also sets alpha. A non-null
        // defaultColor replaces only the alpha byte, so color 0xFF00FF00 with 128 draws
        // half-transparent green.
        if (shapeBuilder.defaultColor != null) {
            paint.setAlpha(shapeBuilder.defaultColor);
        }
        return paint;
    }
}
