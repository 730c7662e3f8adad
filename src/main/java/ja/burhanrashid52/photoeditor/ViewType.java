package ja.burhanrashid52.photoeditor;

import L3.do__2;

import app.util.if__2;

import org.jetbrains.annotations.NotNull;

public enum ViewType { BRUSH_DRAWING, TEXT, IMAGE, EMOJI;

    /**
     * Built once from values(), so every call shares one instance.
     */
    private static final do__2 $ENTRIES = if__2.final__3(values());

    @NotNull
    public static do__2 getEntries() {
        return $ENTRIES;
    }
}
