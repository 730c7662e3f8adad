/*
 * Enumerates photo filter kinds. getEntries returns a Kotlin EnumEntries list built once from
 * values() when the class loads, so each call returns that same list in declaration order.
 */
package ja.burhanrashid52.photoeditor;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PhotoFilter { NONE, AUTO_FIX, BLACK_WHITE, BRIGHTNESS, CONTRAST, CROSS_PROCESS, DOCUMENTARY, DUE_TONE, FILL_LIGHT, FISH_EYE, FLIP_VERTICAL, FLIP_HORIZONTAL, GRAIN, GRAY_SCALE, LOMISH, NEGATIVE, POSTERIZE, ROTATE, SATURATE, SEPIA, SHARPEN, TEMPERATURE, TINT, VIGNETTE;

    private static final EnumEntries<PhotoFilter> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PhotoFilter> getEntries() {
        return $ENTRIES;
    }
}
