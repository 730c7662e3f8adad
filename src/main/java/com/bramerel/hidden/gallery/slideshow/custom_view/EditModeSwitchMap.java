/*
 * Maps each AddTextLayout.EditMode ordinal to a fixed case number (TEXT 1, FONTS 2, STYLE 3, COLOR
 * 4) for switches on the mode.
 */
package com.bramerel.hidden.gallery.slideshow.custom_view;

public abstract class EditModeSwitchMap {
    public static final int[] $SwitchMap$com$photo$hidden$gallery$slideshow$custom_view$AddTextLayout$EditMode;

    static {
        // The array is sized from values(), so it covers every constant. A constant that is not
        // assigned below, or is missing at run time, keeps 0, which no case uses.
        int[] map = new int[AddTextLayout.EditMode.values().length];
        try {
            map[AddTextLayout.EditMode.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AddTextLayout.EditMode.FONTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AddTextLayout.EditMode.STYLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AddTextLayout.EditMode.COLOR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$photo$hidden$gallery$slideshow$custom_view$AddTextLayout$EditMode = map;
    }
}
