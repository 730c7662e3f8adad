/*
 * Holds generated view identifiers frmBorder, imgPhotoEditorClose, imgPhotoEditorImage and
 * tvPhotoEditorText as static ints.
 */
package ja.burhanrashid52.photoeditor;

public final class R$id {
    private R$id() {}
    public static int frmBorder = 0x7f0a021f;
    public static int imgPhotoEditorClose = 0x7f0a0290;
    public static int imgPhotoEditorImage = 0x7f0a0291;
    public static int tvPhotoEditorText = 0x7f0a0533;
}
