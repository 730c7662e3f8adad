/*
 * A positioned text element reporting the tag name tspan and returning, as a text container, its
 * stored text node.
 */
package svg;

/**
 * The SVG 'tspan' element.
 */
public final class SvgTspanElement extends SvgTextPositionedElement implements TextContainer
{
    public SvgTextNode textNode;

    @Override
    public final String getTagName() {
        return "tspan";
    }

    @Override
    public final SvgTextNode getTextNode() {
        return this.textNode;
    }

}
