/*
 * Lazily builds parts of the emoji bottom sheet, chosen by the type given at construction. Type 0
 * yields an inflated DialogPhotoEditEmojiBinding, and any other value yields a new EmojiAdapter
 * tied to the fragment.
 */
package app.photo.edit;

import com.bramerel.hidden.gallery.databinding.DialogPhotoEditEmojiBinding;
import com.bramerel.hidden.gallery.views.photoedit.EmojiBSFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class EmojiLazyProvider implements Function0 {
    public final int type;
    public final EmojiBSFragment fragment;

    public EmojiLazyProvider(EmojiBSFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        EmojiBSFragment emojiBSFragment = this.fragment;
        switch (this.type) {
            case 0: {
                ArrayList emojiList = EmojiBSFragment.emojiList;
                // Inflated with a null parent and attach set to false, so the root view comes back
                // unattached to any parent.
                return DialogPhotoEditEmojiBinding.inflate(emojiBSFragment.getLayoutInflater(), null, false);
            }
            default: {
                ArrayList emojiList = EmojiBSFragment.emojiList;
                return emojiBSFragment.new EmojiAdapter();
            }
        }
    }
}
