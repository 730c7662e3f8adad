/*
 * Builds a table from each detail-menu constant's ordinal to a case number from 1 to 4, so a
 * switch on the constant can read an int; any constant not listed reads 0.
 */
package app.coroutines;

import com.bramerel.hidden.gallery.activities.DetailMoreDialogEnum;

// Maps each DetailMoreDialogEnum constant to its switch case index
public abstract class DetailMoreSwitchMap {
    public static final int[] $SwitchMap$com$photo$hidden$gallery$activities$DetailMoreDialogEnum;

    static {
        int[] is = new int[DetailMoreDialogEnum.values().length];
        // Each entry sits in its own try, so a constant missing at run time throws
        // NoSuchFieldError only for its slot, which stays 0.
        try {
            is[DetailMoreDialogEnum.COPY_TO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DetailMoreDialogEnum.MOVE_TO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DetailMoreDialogEnum.RENAME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[DetailMoreDialogEnum.SET_WALLPAPER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$photo$hidden$gallery$activities$DetailMoreDialogEnum = is;
    }
}
