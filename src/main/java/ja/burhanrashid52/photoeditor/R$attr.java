/*
 * Holds the generated resource identifier of the photo_src attribute.
 */
package ja.burhanrashid52.photoeditor;

public final class R$attr {
    private R$attr() {}
    public static int photo_src = 0x7f0403ab;
}
