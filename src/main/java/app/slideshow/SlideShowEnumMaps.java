/*
 * Fills two arrays indexed by enum ordinal, once at class load. The save types STANDARD, HIGH and
 * ULTRA_HIGH map to 1 through 3, and the edit actions TRANSITION, MUSIC, TEXT, FILTER and NONE map
 * to 1 through 5.
 */
package app.slideshow;

import com.bramerel.hidden.gallery.activities.SlideShowEditActionsTypeEnum;
import com.bramerel.hidden.gallery.activities.SlideShowSaveTypeEnum;

// Ordinal lookup tables used by switch statements over the slideshow enums.
public abstract class SlideShowEnumMaps {
    public static final int[] $SwitchMap$com$photo$hidden$gallery$activities$SlideShowSaveTypeEnum;
    public static final int[] $SwitchMap$com$photo$hidden$gallery$activities$SlideShowEditActionsTypeEnum;

    static {
        // Sized from values(), so every ordinal has a slot. A constant that gets no assignment
        // keeps 0, a number no case uses.
        int[] saveTypes = new int[SlideShowSaveTypeEnum.values().length];
        // Each entry sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError, leaves its slot at 0, and the later entries still fill.
        try {
            saveTypes[SlideShowSaveTypeEnum.STANDARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            saveTypes[SlideShowSaveTypeEnum.HIGH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            saveTypes[SlideShowSaveTypeEnum.ULTRA_HIGH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$photo$hidden$gallery$activities$SlideShowSaveTypeEnum = saveTypes;
        int[] editActions = new int[SlideShowEditActionsTypeEnum.values().length];
        try {
            // For example, if TRANSITION had ordinal 2, then editActions[2] would become 1.
            editActions[SlideShowEditActionsTypeEnum.TRANSITION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            editActions[SlideShowEditActionsTypeEnum.MUSIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            editActions[SlideShowEditActionsTypeEnum.TEXT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            editActions[SlideShowEditActionsTypeEnum.FILTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            editActions[SlideShowEditActionsTypeEnum.NONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$photo$hidden$gallery$activities$SlideShowEditActionsTypeEnum = editActions;
    }
}
