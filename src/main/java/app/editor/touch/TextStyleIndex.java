/*
 * Maps each TextStyleBuilder.TextStyle constant to a case number, SIZE 1 through BORDER 10 in the
 * order listed. Each number is stored at the constant's ordinal, so a switch over text styles
 * resolves its case by one array read.
 */
package app.editor.touch;

import ja.burhanrashid52.photoeditor.TextStyleBuilder;

public abstract class TextStyleIndex {
    public static final int[] $SwitchMap$ja$burhanrashid52$photoeditor$TextStyleBuilder$TextStyle;

    static {
        // Sized from the runtime value count; a constant with no entry below keeps 0, which
        // matches no case.
        int[] map = new int[TextStyleBuilder.TextStyle.values().length];
        try {
            // Separate try blocks let a constant missing at run time be skipped without losing the
            // other entries.
            map[TextStyleBuilder.TextStyle.SIZE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TextStyleBuilder.TextStyle.COLOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TextStyleBuilder.TextStyle.FONT_FAMILY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[TextStyleBuilder.TextStyle.GRAVITY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[TextStyleBuilder.TextStyle.BACKGROUND.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[TextStyleBuilder.TextStyle.TEXT_APPEARANCE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[TextStyleBuilder.TextStyle.TEXT_STYLE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[TextStyleBuilder.TextStyle.TEXT_FLAG.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[TextStyleBuilder.TextStyle.SHADOW.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[TextStyleBuilder.TextStyle.BORDER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ja$burhanrashid52$photoeditor$TextStyleBuilder$TextStyle = map;
    }
}
