/*
 * fromName maps a raw SVG attribute name to a constant. "class" is handled by hand, hyphens become
 * underscores, and valueOf decides the rest. Names that fail any check come back UNSUPPORTED
 * instead of throwing.
 */
package svg;

/**
 * SVG attribute names as the parser tells them apart (FragmentUtils.getAttributeKindOrdinal). A
 * hyphen in an attribute name stands as an underscore in the constant; "class" is CLASS. Any name
 * not listed is UNSUPPORTED.
 */
public enum AttributeType {
    /**
     * Constants keep the SVG spelling and case, so for example "viewBox" matches viewBox and
     * "stroke-width" matches stroke_width.
     */
    CLASS, clip, clip_path, clipPathUnits, clip_rule, color, cx, cy, direction, dx, dy, fx, fy, d,
    display, fill, fill_rule, fill_opacity, font, font_family, font_size, font_weight, font_style,
    gradientTransform, gradientUnits, height, href, id, marker, marker_start, marker_mid, marker_end,
    markerHeight, markerUnits, markerWidth, mask, maskContentUnits, maskUnits, media, offset, opacity,
    orient, overflow, pathLength, patternContentUnits, patternTransform, patternUnits, points,
    preserveAspectRatio, r, refX, refY, requiredFeatures, requiredExtensions, requiredFormats,
    requiredFonts, rx, ry, solid_color, solid_opacity, spreadMethod, startOffset, stop_color,
    stop_opacity, stroke, stroke_dasharray, stroke_dashoffset, stroke_linecap, stroke_linejoin,
    stroke_miterlimit, stroke_opacity, stroke_width, style, systemLanguage, text_anchor,
    text_decoration, transform, type, vector_effect, version, viewBox, width, x, y, x1, y1, x2, y2,
    viewport_fill, viewport_fill_opacity, visibility, UNSUPPORTED;

    public static AttributeType fromName(String name) {
        if (name == null) {
            return UNSUPPORTED;
        }
        // "class" is a Java keyword, so its constant is CLASS and the name must be matched by
        // hand.
        if (name.equals("class")) {
            return CLASS;
        }
        // Blocks matches that only work through the Java spelling. For example, "stroke_width" is
        // rejected even though the constant is named stroke_width. The enum's own names CLASS and
        // UNSUPPORTED are blocked too.
        if (name.indexOf('_') >= 0 || name.equals("CLASS") || name.equals("UNSUPPORTED")) {
            return UNSUPPORTED;
        }
        try {
            // valueOf is case-sensitive: "Fill" throws and gives UNSUPPORTED, while "fill" gives
            // fill.
            return valueOf(name.replace('-', '_'));
        } catch (IllegalArgumentException e) {
            return UNSUPPORTED;
        }
    }
}
