/*
 * Holds generated identifiers for the photo editor's image and text view layouts.
 */
package ja.burhanrashid52.photoeditor;

public final class R$layout {
    private R$layout() {}
    public static int view_photo_editor_image = 0x7f0d0156;
    public static int view_photo_editor_text = 0x7f0d0157;
}
