/*
 * Handles taps on a MediaView2. A double tap steps the zoom around the tap point through the
 * owner's min, mid and max scales. A confirmed single tap notifies the click listener and stops
 * running animations. It then reports whether the tap fell inside the drawable's on-screen bounds.
 */
package gesture;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class DoubleTapListener implements GestureDetector.OnDoubleTapListener {

  public final MediaView2 owner;
  public DoubleTapListener(MediaView2 _owner) { owner = _owner; }

  @Override
  public boolean onDoubleTap(MotionEvent ev) {

    try {

      float scale = owner.getScale();
      float x = ev.getX(); float y = ev.getY();

      // Below min goes to min, min up to mid goes to mid, mid up to max goes to max, max and above
      // goes back to min.
      if (scale < owner.minScale) {
        owner.zoomTo(owner.minScale, x, y, true);
      } else
      if ((scale >= owner.minScale) && (scale < owner.midScale)) {
        owner.zoomTo(owner.midScale, x, y, true);
      } else
      if (scale < owner.maxScale) {
        // For example, with min 1, mid 1.75 and max 3, a scale of 2 zooms to 3, and a scale of 3
        // falls through to the last branch and returns to 1.
        owner.zoomTo(owner.maxScale, x, y, true);
      } else {
        owner.zoomTo(owner.minScale, x, y, true);
      }

    } catch (ArrayIndexOutOfBoundsException e) { }

    // Returns true so the detector treats the double tap as consumed, including when zoomTo throws
    // the caught index exception.
    return (true);
  }

  @Override
  public boolean onDoubleTapEvent(MotionEvent ev) {
    return (true);
  }

  @Override
  public boolean onSingleTapConfirmed(MotionEvent ev) {

    View.OnClickListener listener = owner.clickListener;
    if (listener != null) {
      listener.onClick(owner.imageView);
    }

    owner.stopAnimations();

    Matrix displayMatrix = owner.getDisplayMatrix();
    Drawable drawable = owner.imageView.getDrawable();
    RectF displayRect = null;

    if (drawable != null) {
      displayRect = owner.displayRect;
      // Starts from the drawable's intrinsic size and maps it through the display matrix to get
      // its on-screen rectangle; the owner's displayRect object is reused and overwritten.
      displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
      displayMatrix.mapRect(displayRect);
    }

    float x = ev.getX(); float y = ev.getY();

    if ((displayRect != null) && displayRect.contains(x, y)) {

      displayRect.width();
      displayRect.height();

      return (true);

    } else {
      // Reached when no drawable is set or the tap lies outside the mapped rectangle, so the tap
      // is not consumed.
      return (false);
    }
  }
}
