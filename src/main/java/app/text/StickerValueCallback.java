/*
 * Kotlin one-argument callback that applies an Integer value to the layout's current text sticker.
 * Mode 0 sets the text color, and any other mode sets the text alpha. It always returns Unit and
 * leaves things unchanged when the layout has no sticker.
 */
package app.text;

import com.bramerel.hidden.gallery.slideshow.custom_view.AddTextLayout;
import com.bramerel.hidden.gallery.slideshow.custom_view.EditTextSticker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StickerValueCallback implements Function1 {
    public final int mode;
    public final AddTextLayout layout;

    public StickerValueCallback(AddTextLayout addTextLayout, int i) {
        this.mode = i;
        this.layout = addTextLayout;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The argument must be an Integer. Any other type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        int intValue = ((Integer) value).intValue();
        switch (this.mode) {
            case 0:
                EditTextSticker editTextSticker = this.layout.editTextSticker;
                // An unchanged color skips the update and its redraw. The paint color is set
                // before redraw so that the redraw uses the new color.
                if (editTextSticker != null && editTextSticker.textColor != intValue) {
                    editTextSticker.textColor = intValue;
                    editTextSticker.textPaint.setColor(intValue);
                    editTextSticker.redraw();
                }
                return Unit.INSTANCE;
            default:
                EditTextSticker editTextSticker2 = this.layout.editTextSticker;
                if (editTextSticker2 != null) {
                    editTextSticker2.setTextAlpha(intValue);
                }
                return Unit.INSTANCE;
        }
    }
}
