/*
 * Maps each DirectoryTypeEnum constant's ordinal to a fixed case number, FAVORITES 1 through
 * SCREENSHOT 4, so a switch can branch on these numbers. Each store sits in its own try, so a
 * constant missing at run time raises NoSuchFieldError and only leaves its slot at 0, which
 * matches no case.
 */
package app.async;

import com.bramerel.hidden.gallery.activities.DirectoryTypeEnum;

public abstract class DirectoryTypeSwitchMap {
    public static final int[] $SwitchMap$com$photo$hidden$gallery$activities$DirectoryTypeEnum;

    static {
        int[] ordinals = new int[DirectoryTypeEnum.values().length];
        try {
            ordinals[DirectoryTypeEnum.FAVORITES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[DirectoryTypeEnum.RECYCLE_BIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[DirectoryTypeEnum.RECENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[DirectoryTypeEnum.SCREENSHOT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$photo$hidden$gallery$activities$DirectoryTypeEnum = ordinals;
    }
}
