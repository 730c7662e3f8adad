package ja.burhanrashid52.photoeditor;

import android.graphics.Typeface;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/** Styles for a text view of the photo editor: set them in values, then applyTo a TextView. */
public final class TextStyleBuilder {
    public enum TextStyle {
        SIZE, COLOR, FONT_FAMILY, GRAVITY, BACKGROUND, TEXT_APPEARANCE, TEXT_STYLE, TEXT_FLAG, SHADOW, BORDER
    }

    public final Map<TextStyle, Object> values = new HashMap<>();

    /** Applies the styles set; a shadow or border needs more than one value and is not kept here. */
    public void applyTo(TextView textView) {
        for (Map.Entry<TextStyle, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            switch (entry.getKey()) {
                case SIZE:
                    textView.setTextSize(((Number) value).floatValue());
                    break;
                case COLOR:
                    textView.setTextColor((Integer) value);
                    break;
                case FONT_FAMILY:
                    textView.setTypeface((Typeface) value);
                    break;
                case GRAVITY:
                    textView.setGravity((Integer) value);
                    break;
                case BACKGROUND:
                    textView.setBackgroundColor((Integer) value);
                    break;
                case TEXT_APPEARANCE:
                    textView.setTextAppearance((Integer) value);
                    break;
                case TEXT_STYLE:
                    textView.setTypeface(textView.getTypeface(), (Integer) value);
                    break;
                case TEXT_FLAG:
                    textView.setPaintFlags((Integer) value);
                    break;
                default:
                    break;
            }
        }
    }
}
