package ja.burhanrashid52.photoeditor;

import L3.do__2;

import app.util.if__2;

import org.jetbrains.annotations.NotNull;

public enum PhotoFilter { NONE, AUTO_FIX, BLACK_WHITE, BRIGHTNESS, CONTRAST, CROSS_PROCESS, DOCUMENTARY, DUE_TONE, FILL_LIGHT, FISH_EYE, FLIP_VERTICAL, FLIP_HORIZONTAL, GRAIN, GRAY_SCALE, LOMISH, NEGATIVE, POSTERIZE, ROTATE, SATURATE, SEPIA, SHARPEN, TEMPERATURE, TINT, VIGNETTE;

    /**
     * Built once from values(), so getEntries returns the same instance on every call, in
     * declaration order.
     */
    private static final do__2 $ENTRIES = if__2.final__3(values());

    @NotNull
    public static do__2 getEntries() {
        return $ENTRIES;
    }
}
