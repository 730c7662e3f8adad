package androidx.work;

/**
 * Stand-in for the app's string decoder (an R8-merged class). It decodes nothing: no key is applied and
 * no plain text is put in; the data's bytes come back as text, so an empty array gives "".
 */
public abstract class import__2 {
    public import__2(int kind) {
    }

    public static String catch__3(byte[] data, byte[] key) {
        return new String(data, java.nio.charset.StandardCharsets.UTF_8);
    }
}
