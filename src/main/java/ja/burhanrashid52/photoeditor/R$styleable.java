/*
 * The PhotoEditorView array holds the same identifier as R$attr.photo_src, and
 * PhotoEditorView_photo_src is its index 0.
 */
package ja.burhanrashid52.photoeditor;

public final class R$styleable {
    private R$styleable() {}
    public static int[] PhotoEditorView;
    public static int PhotoEditorView_photo_src;
    static {
        R$styleable.PhotoEditorView = new int[]{0x7f0403ab};
        R$styleable.PhotoEditorView_photo_src = 0;
    }
}
