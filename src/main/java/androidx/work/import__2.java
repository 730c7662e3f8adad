package androidx.work;

import android.net.Uri;

/**
 * Stand-in for the app's string decoder (an R8-merged class). It decodes nothing: no key is applied and
 * no plain text is put in; the data's bytes come back as text, so an empty array gives "".
 *
 * R8 also merged the app's document-file base into this class: document.provider.DocumentTreeFile
 * overrides the members below. Other subclasses are no documents and keep this base, which refuses them.
 */
public abstract class import__2 {
    public import__2(int kind) {
    }

    public static String catch__3(byte[] data, byte[] key) {
        return new String(data, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Creates a child directory; null when it can't. */
    public import__2 case__3(String displayName) {
        throw new UnsupportedOperationException();
    }

    /** Whether the document exists. */
    public boolean const__2() {
        throw new UnsupportedOperationException();
    }

    /** Creates a child file of the given MIME type; null when it can't. */
    public import__2 else__3(String mimeType, String displayName) {
        throw new UnsupportedOperationException();
    }

    /** Whether this is a file. */
    public boolean package__3() {
        throw new UnsupportedOperationException();
    }

    /** Whether this is a directory. */
    public boolean throws__3() {
        throw new UnsupportedOperationException();
    }

    /** Size in bytes. */
    public long private__3() {
        throw new UnsupportedOperationException();
    }

    /** Display name. */
    public String public__3() {
        throw new UnsupportedOperationException();
    }

    /** The document's URI. */
    public Uri return__3() {
        throw new UnsupportedOperationException();
    }

    /** The children. */
    public import__2[] abstract__3() {
        throw new UnsupportedOperationException();
    }
}
