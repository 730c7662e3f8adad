/*
 * Builds a table from each folder-menu constant's ordinal to a case number from 1 to 5, letting a
 * switch on the constant read an int instead; constants not listed keep 0.
 */
package app.coroutines;

import com.bramerel.hidden.gallery.activities.FolderMoreDialogEnum;

// Maps each FolderMoreDialogEnum constant to its switch case index
public abstract class FolderMoreSwitchMap {
    public static final int[] $SwitchMap$com$photo$hidden$gallery$activities$FolderMoreDialogEnum;

    static {
        // Sized by values().length so every ordinal has a slot, and unset slots default to 0.
        int[] is = new int[FolderMoreDialogEnum.values().length];
        // A constant absent at run time throws NoSuchFieldError here; the catch leaves its slot at
        // 0 and the later entries still load.
        try {
            is[FolderMoreDialogEnum.COPY_TO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FolderMoreDialogEnum.MOVE_TO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[FolderMoreDialogEnum.ADD_TO_FAVORITE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[FolderMoreDialogEnum.PROPERTY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[FolderMoreDialogEnum.RENAME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$photo$hidden$gallery$activities$FolderMoreDialogEnum = is;
    }
}
