/*
 * Builds a table from each EditTextSticker.AlignMode ordinal to a case number (LEFT 1, CENTER 2,
 * RIGHT 3), so a switch can branch on the mode.
 */
package com.bramerel.hidden.gallery.slideshow.custom_view;

public abstract class AlignModeSwitchMap {
    public static final int[] $SwitchMap$com$photo$hidden$gallery$slideshow$custom_view$EditTextSticker$AlignMode;

    static {
        int[] map = new int[EditTextSticker.AlignMode.values().length];
        // Each entry has its own try, so a constant missing at run time leaves its slot at 0 and
        // does not stop class initialisation.
        try {
            map[EditTextSticker.AlignMode.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[EditTextSticker.AlignMode.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[EditTextSticker.AlignMode.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$photo$hidden$gallery$slideshow$custom_view$EditTextSticker$AlignMode = map;
    }
}
