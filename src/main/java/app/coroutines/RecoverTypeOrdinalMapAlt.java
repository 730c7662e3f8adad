/*
 * Second static ordinal table for RecoverDataTypeEnum, filled the same way: VAULT gives 1,
 * RECYCLE_BIN gives 2, and unlisted constants read 0, which no case label matches.
 */
package app.coroutines;

import com.bramerel.hidden.gallery.activities.RecoverDataTypeEnum;

// Ordinal lookup table for switches over RecoverDataTypeEnum.
public abstract class RecoverTypeOrdinalMapAlt {
    public static final int[] $SwitchMap$com$photo$hidden$gallery$activities$RecoverDataTypeEnum;

    static {
        // The array is sized by values().length, so indexing it with the ordinal of any constant
        // stays in range.
        int[] ordinals = new int[RecoverDataTypeEnum.values().length];
        try {
            ordinals[RecoverDataTypeEnum.VAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RecoverDataTypeEnum.RECYCLE_BIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$photo$hidden$gallery$activities$RecoverDataTypeEnum = ordinals;
    }
}
