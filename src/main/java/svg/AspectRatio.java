/*
 * Pairs an alignment with an optional scale and compares both enum values by identity. NONE has no
 * scale, and DEFAULT centers with meet.
 */
package svg;

import com.caverock.androidsvg.PreserveAspectRatio;

/**
 * Models the value of an 'preserveAspectRatio' attribute.
 */
public final class AspectRatio
{
   public final PreserveAspectRatio.Alignment alignment;
   public final PreserveAspectRatio.Scale scale;

   public static final AspectRatio NONE = new AspectRatio(PreserveAspectRatio.Alignment.none, null);
   public static final AspectRatio DEFAULT = new AspectRatio(PreserveAspectRatio.Alignment.xMidYMid, PreserveAspectRatio.Scale.meet);

   // Only reads the enum constants; has no further effect.
   static
   {
      PreserveAspectRatio.Alignment none = PreserveAspectRatio.Alignment.none;
      PreserveAspectRatio.Alignment sameNone = PreserveAspectRatio.Alignment.none;
      PreserveAspectRatio.Alignment otherNone = PreserveAspectRatio.Alignment.none;
      PreserveAspectRatio.Alignment lastNone = PreserveAspectRatio.Alignment.none;
      PreserveAspectRatio.Scale meet = PreserveAspectRatio.Scale.meet;
   }

   public AspectRatio(PreserveAspectRatio.Alignment alignment, PreserveAspectRatio.Scale scale)
   {
      this.alignment = alignment;
      this.scale = scale;
   }


   public final boolean equals(Object obj)
   {
      if (this == obj)
         return true;

      // The exact class must match, and a null argument gives false.
      if (obj == null || AspectRatio.class != obj.getClass())
         return false;

      AspectRatio other = (AspectRatio)obj;
      // Enum identity comparison also covers NONE's null scale, which equals only another null.
      return this.alignment == other.alignment && this.scale == other.scale;
   }

   public final String toString()
   {
      // Joins the two values with a space; NONE's null scale appears as the word null.
      return this.alignment + " " + this.scale;
   }

}
