/*
 * Static lookup for switch statements over VaultPasswordDialogEnum: CHANGE_PASSWORD resolves to 1,
 * CHANGE_SECURITY to 2, and any other constant to 0.
 */
package app.coroutines;

import com.bramerel.hidden.gallery.activities.VaultPasswordDialogEnum;

// Ordinal lookup table for switches over VaultPasswordDialogEnum.
public abstract class VaultPasswordDialogOrdinalMap {
    public static final int[] $SwitchMap$com$photo$hidden$gallery$activities$VaultPasswordDialogEnum;

    static {
        int[] ordinals = new int[VaultPasswordDialogEnum.values().length];
        try {
            // A separate try for each constant lets the table still build if a constant is absent
            // at runtime; that slot stays 0 and matches no case.
            ordinals[VaultPasswordDialogEnum.CHANGE_PASSWORD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[VaultPasswordDialogEnum.CHANGE_SECURITY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$photo$hidden$gallery$activities$VaultPasswordDialogEnum = ordinals;
    }
}
