package androidx.recyclerview.widget;

import androidx.work.import__2;

/**
 * The app's string-building helpers (an R8-merged class placed in this package; the RecyclerView
 * library has no such class). Only the members its callers use.
 */
public final class for__2 {
    private for__2() {
    }

    /** The built text followed by a hidden string (see import__2: decoded to the bytes it holds). */
    public static String class__3(byte[] data, byte[] key, StringBuilder builder) {
        return builder.append(import__2.catch__3(data, key)).toString();
    }

    /** A builder that starts with the text of [value]. */
    public static StringBuilder const__2(Object value) {
        return new StringBuilder().append(value);
    }
}
