package ja.burhanrashid52.photoeditor.shape;

import L3.do__2;

import app.util.if__2;

import org.jetbrains.annotations.NotNull;

public enum ArrowPointerLocation { START, END, BOTH;

    /**
     * Built once from values(), in declaration order START, END, BOTH.
     */
    private static final do__2 $ENTRIES = if__2.final__3(values());

    @NotNull
    public static do__2 getEntries() {
        return $ENTRIES;
    }
}
