/*
 * Enumerates four view kinds: brush drawing, text, image and emoji. getEntries returns the Kotlin
 * entries list built once at class load.
 */
package ja.burhanrashid52.photoeditor;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ViewType { BRUSH_DRAWING, TEXT, IMAGE, EMOJI;

    private static final EnumEntries<ViewType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ViewType> getEntries() {
        return $ENTRIES;
    }
}
