/*
 * Maps each PhotoFilter constant to a case number from 1 to 24, following the alphabetical order
 * of the constants listed. The number is stored at the constant's ordinal, so a switch over
 * filters finds its case in one array read. The table is built once when the class initialises and
 * is shared through a public static field. Writing into it would change the case that every reader
 * gets.
 */
package app.editor.touch;

import ja.burhanrashid52.photoeditor.PhotoFilter;

public abstract class FilterIndex {
    public static final int[] $SwitchMap$ja$burhanrashid52$photoeditor$PhotoFilter;

    static {
        // The length comes from the runtime enum, so any ordinal is in range, and a constant not
        // listed below keeps 0, which matches no case.
        int[] map = new int[PhotoFilter.values().length];
        try {
            // Each store has its own try, so a constant absent at run time raises NoSuchFieldError
            // and only that entry is skipped. For example, if AUTO_FIX has ordinal 0, map[0]
            // becomes 1.
            map[PhotoFilter.AUTO_FIX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PhotoFilter.BLACK_WHITE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PhotoFilter.BRIGHTNESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[PhotoFilter.CONTRAST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[PhotoFilter.CROSS_PROCESS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[PhotoFilter.DOCUMENTARY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[PhotoFilter.DUE_TONE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[PhotoFilter.FILL_LIGHT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[PhotoFilter.FISH_EYE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[PhotoFilter.FLIP_HORIZONTAL.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[PhotoFilter.FLIP_VERTICAL.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[PhotoFilter.GRAIN.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[PhotoFilter.GRAY_SCALE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[PhotoFilter.LOMISH.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[PhotoFilter.NEGATIVE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            map[PhotoFilter.NONE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            map[PhotoFilter.POSTERIZE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            map[PhotoFilter.ROTATE.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            map[PhotoFilter.SATURATE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            map[PhotoFilter.SEPIA.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            map[PhotoFilter.SHARPEN.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            map[PhotoFilter.TEMPERATURE.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            map[PhotoFilter.TINT.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            map[PhotoFilter.VIGNETTE.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        // Published only after every entry is filled.
        $SwitchMap$ja$burhanrashid52$photoeditor$PhotoFilter = map;
    }
}
