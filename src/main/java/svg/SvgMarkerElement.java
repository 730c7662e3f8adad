/*
 * Holds the marker element's attribute fields on top of a view box container and reports the tag
 * name marker.
 */
package svg;

/**
 * The SVG 'marker' element.
 */
public final class SvgMarkerElement extends ViewBoxContainer
   implements SlidesFlowCollector
{
    public AccessModes markerStart;
    public AccessModes markerMid;
    public AccessModes markerEnd;
    public Float markerWidth;
    public boolean markerUnits;
    public AccessModes markerClip;

    @Override
    public final String getTagName() {
        return "marker";
    }
}
