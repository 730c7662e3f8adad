package svg;

import com.caverock.androidsvg.SVGParseException;

/**
 * Base for text content elements, which may only contain
 * {@link TextContainer} children.
 */
public abstract class SvgTextContentElement extends SvgContainerElement
{

   /**
    * Children keep their insertion order. Null or non-TextContainer children throw, so nothing
    * else enters the list.
    */
   @Override
   public final void addChild(SvgObject elem) throws SVGParseException
   {
      if(elem instanceof TextContainer) {
         this.children.add(elem);
      } else {
         throw new SVGParseException("Text content elements cannot contain " + elem + " elements.");
      }
   }
}
