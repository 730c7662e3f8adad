/*
 * Immutable snapshot of a box's size, edges, start and end padding and margins, and a gravity
 * value. Each field is final and set once in the constructor. Every parameter is an int, so
 * arguments swapped by position still compile.
 */
package layout.metrics;

public final class LayoutMetrics {

  public final int width;
  public final int height;
  public final int left;
  public final int top;
  public final int right;
  public final int bottom;
  public final int paddingStart;
  public final int paddingEnd;
  public final int marginStart;
  public final int marginEnd;
  public final int gravity;

  public LayoutMetrics(
      int width,
      int height,
      int left,
      int top,
      int right,
      int bottom,
      int paddingStart,
      int paddingEnd,
      int marginStart,
      int marginEnd,
      int gravity) {
    this.width = width;
    this.height = height;
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
    this.paddingStart = paddingStart;
    this.paddingEnd = paddingEnd;
    this.marginStart = marginStart;
    this.marginEnd = marginEnd;
    this.gravity = gravity;
  }
}
