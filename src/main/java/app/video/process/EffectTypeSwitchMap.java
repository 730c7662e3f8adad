/*
 * Builds, once at class load, a table from each GSEffectUtils.EffectType ordinal to a fixed case
 * number from 1 to 17, so a switch on effect type can branch on stable numbers instead of
 * ordinals. The array is sized to the enum's current number of constants, so every ordinal indexes
 * it. Each assignment is guarded separately: if a listed constant no longer exists, its
 * NoSuchFieldError is swallowed and only that entry is skipped. Constants that are not listed, and
 * skipped ones, keep the value 0, which is not among the case numbers.
 */
package app.video.process;

import com.bramerel.hidden.gallery.slideshow.gs_effect.GSEffectUtils;

public abstract class EffectTypeSwitchMap {
    public static final int[] $SwitchMap$com$photo$hidden$gallery$slideshow$gs_effect$GSEffectUtils$EffectType;

    static {
        int[] is = new int[GSEffectUtils.EffectType.values().length];
        try {
            is[GSEffectUtils.EffectType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[GSEffectUtils.EffectType.SNOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[GSEffectUtils.EffectType.RAIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[GSEffectUtils.EffectType.WISP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[GSEffectUtils.EffectType.WAVY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[GSEffectUtils.EffectType.ZOOM_BLUR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[GSEffectUtils.EffectType.CROSS_HATCHING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[GSEffectUtils.EffectType.CROSS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[GSEffectUtils.EffectType.GLITCH.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[GSEffectUtils.EffectType.TV_SHOW.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[GSEffectUtils.EffectType.MIRROR_H2.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[GSEffectUtils.EffectType.TILES.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[GSEffectUtils.EffectType.GRAY_SCALE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[GSEffectUtils.EffectType.SPLIT_COLOR.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[GSEffectUtils.EffectType.POLYGON.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[GSEffectUtils.EffectType.DAWN.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[GSEffectUtils.EffectType.HALF_TONE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        // The static field is assigned only after every entry is filled, inside the static
        // initializer, so users of the class always get the completed table.
        $SwitchMap$com$photo$hidden$gallery$slideshow$gs_effect$GSEffectUtils$EffectType = is;
    }
}
