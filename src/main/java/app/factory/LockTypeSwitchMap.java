/*
 * Builds a table from LockTypeEnum ordinals to switch case numbers: LOCK maps to 1, UN_LOCK to 2,
 * and any other ordinal stays 0.
 */
package app.factory;

import com.bramerel.hidden.gallery.activities.LockTypeEnum;

public abstract class LockTypeSwitchMap {
    public static final int[] $SwitchMap$com$photo$hidden$gallery$activities$LockTypeEnum;

    static {
        int[] var0 = new int[LockTypeEnum.values().length];

        // A NoSuchFieldError for a missing constant is swallowed so the rest of the table still
        // fills.
        try {
            var0[LockTypeEnum.LOCK.ordinal()] = 1;
        } catch (NoSuchFieldError var2) {
            ;
        }

        try {
            var0[LockTypeEnum.UN_LOCK.ordinal()] = 2;
        } catch (NoSuchFieldError var1) {
            ;
        }

        $SwitchMap$com$photo$hidden$gallery$activities$LockTypeEnum = var0;
    }
}
