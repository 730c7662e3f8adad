/*
 * Turns clicks on the text-editing layout's controls into one action picked by a fixed mode code.
 * Each listener is bound to one layout and one mode, so a single class can serve many buttons.
 * Modes 0 to 8 change the layout's current text sticker and do nothing when the layout has no
 * sticker. The other modes call the layout's own discard, confirm, callback and toggle operations.
 */
package app.text;

import android.view.View;

import com.bramerel.hidden.gallery.slideshow.custom_view.AddTextLayout;
import com.bramerel.hidden.gallery.slideshow.custom_view.EditTextSticker;

public final class StickerActionClickListener implements View.OnClickListener {
    /**
     * 0 to 2 set left, center or right alignment. 3 to 6 set style 0 to 3. 7 and 8 set padding 16
     * and 8. 9 discards, 10 invokes the callback, 11 finishes the edit, and 12 to 14 toggle bold,
     * italic and underline.
     */
    public final int mode;
    public final AddTextLayout layout;

    public StickerActionClickListener(AddTextLayout addTextLayout, int i) {
        this.mode = i;
        this.layout = addTextLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The sticker is read from the layout at click time, not at construction, so a sticker
        // created or replaced later is still reached. A null sticker makes the click a no-op.
        switch (this.mode) {
            case 0:
                EditTextSticker editTextSticker = this.layout.editTextSticker;
                if (editTextSticker != null) {
                    editTextSticker.setAlignMode(EditTextSticker.AlignMode.LEFT);
                    return;
                }
                return;
            case 1:
                EditTextSticker editTextSticker2 = this.layout.editTextSticker;
                if (editTextSticker2 != null) {
                    editTextSticker2.setAlignMode(EditTextSticker.AlignMode.CENTER);
                    return;
                }
                return;
            case 2:
                EditTextSticker editTextSticker3 = this.layout.editTextSticker;
                if (editTextSticker3 != null) {
                    editTextSticker3.setAlignMode(EditTextSticker.AlignMode.RIGHT);
                    return;
                }
                return;
            case 3:
                EditTextSticker editTextSticker4 = this.layout.editTextSticker;
                if (editTextSticker4 != null) {
                    editTextSticker4.setStyle(0);
                    return;
                }
                return;
            case 4:
                EditTextSticker editTextSticker5 = this.layout.editTextSticker;
                if (editTextSticker5 != null) {
                    editTextSticker5.setStyle(1);
                    return;
                }
                return;
            case 5:
                EditTextSticker editTextSticker6 = this.layout.editTextSticker;
                if (editTextSticker6 != null) {
                    editTextSticker6.setStyle(2);
                    return;
                }
                return;
            case 6:
                EditTextSticker editTextSticker7 = this.layout.editTextSticker;
                if (editTextSticker7 != null) {
                    editTextSticker7.setStyle(3);
                    return;
                }
                return;
            case 7:
                EditTextSticker editTextSticker8 = this.layout.editTextSticker;
                if (editTextSticker8 != null) {
                    editTextSticker8.setPadding(16);
                    return;
                }
                return;
            case 8:
                EditTextSticker editTextSticker9 = this.layout.editTextSticker;
                if (editTextSticker9 != null) {
                    editTextSticker9.setPadding(8);
                    return;
                }
                return;
            case 9:
                // Discards directly, without the confirm-or-discard choice that mode 11 makes.
                this.layout.discard();
                return;
            case 10:
                this.layout.callback.invoke();
                return;
            case 11:
                // Any non-text edit mode is reset first. The edit is then confirmed if one is in
                // progress and discarded otherwise, and refresh runs in both cases so the layout
                // shows the outcome.
                if (this.layout.editMode != AddTextLayout.EditMode.TEXT) {
                    this.layout.resetEditMode();
                }
                if (this.layout.isEditing) {
                    this.layout.confirm();
                } else {
                    this.layout.discard();
                }
                this.layout.refresh();
                return;
            case 12:
                // The toggles are static helpers on AddTextLayout that take the layout as an
                // argument.
                AddTextLayout.toggleBold(this.layout);
                return;
            case 13:
                AddTextLayout.toggleItalic(this.layout);
                return;
            case 14:
                AddTextLayout.toggleUnderline(this.layout);
                return;
            // Mode values outside 0 to 14 fall back to the callback, the same action as mode 10.
            default:
                this.layout.callback.invoke();
                return;
        }
    }
}
