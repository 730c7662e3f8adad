/*
 * Enumerates where an arrow's pointer goes: at the start, at the end, or at both. getEntries
 * returns one shared Kotlin entries list, built when the class loads.
 */
package ja.burhanrashid52.photoeditor.shape;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ArrowPointerLocation { START, END, BOTH;

    private static final EnumEntries<ArrowPointerLocation> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ArrowPointerLocation> getEntries() {
        return $ENTRIES;
    }
}
