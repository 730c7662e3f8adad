package svg;

/**
 * Implemented by tref and tspan elements to give access to the
 * containing text element.
 */
public interface TextContainer
{
   /**
    * Returns the text node this element belongs to.
    */
   public abstract SvgTextNode getTextNode();
}
