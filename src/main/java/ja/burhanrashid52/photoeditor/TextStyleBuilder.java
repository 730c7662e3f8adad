package ja.burhanrashid52.photoeditor;

/** Text styles of the photo editor's text views; the app keeps the styles themselves in its own builder. */
public final class TextStyleBuilder {
    public enum TextStyle {
        SIZE, COLOR, FONT_FAMILY, GRAVITY, BACKGROUND, TEXT_APPEARANCE, TEXT_STYLE, TEXT_FLAG, SHADOW, BORDER
    }
}
