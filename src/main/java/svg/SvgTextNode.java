/*
 * Keeps the matrix given to setTransform by reference, replacing any earlier one, and reports the
 * tag name text.
 */
package svg;

import android.graphics.Matrix;

/**
 * The SVG 'text' element.
 */
public final class SvgTextNode extends SvgTextPositionedElement implements CancelClickListener
{
   public Matrix transform;

   @Override
   public final void setTransform(Matrix m)
   {
      transform = m;
   }

   @Override
   public final String getTagName()
   {
      return "text";
   }
}
