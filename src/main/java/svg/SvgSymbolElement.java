/*
 * A view box container whose only own behavior is reporting the tag name symbol.
 */
package svg;

/**
 * The SVG 'symbol' element.
 */
public final class SvgSymbolElement extends ViewBoxContainer
   implements SlidesFlowCollector
{
    @Override
    public final String getTagName() {
        return "symbol";
    }
}
