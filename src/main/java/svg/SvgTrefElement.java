/*
 * A text content element that accepts only text container children, holds an href and returns its
 * stored text node.
 */
package svg;

/**
 * The SVG 'tref' element.
 */
public final class SvgTrefElement extends SvgTextContentElement implements TextContainer
{
    public String href;
    public SvgTextNode textNode;

    @Override
    public final String getTagName() {
        return "tref";
    }

    @Override
    public final SvgTextNode getTextNode() {
        return this.textNode;
    }
}
