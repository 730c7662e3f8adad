/*
 * Builds two lookup tables, each sized by its enum's values() and indexed by ordinal, that turn
 * NotificationPermissionEnum and LockPermissionDialogCallbackEnum constants into case numbers 1 to
 * 3 for switch statements. Ordinals of unlisted constants stay 0, which matches no numbered case.
 */
package app.factory;

import com.bramerel.hidden.gallery.activities.LockPermissionDialogCallbackEnum;
import com.bramerel.hidden.gallery.activities.NotificationPermissionEnum;

public abstract class PermissionSwitchMaps {
    public static final int[] $SwitchMap$com$photo$hidden$gallery$activities$NotificationPermissionEnum;
    public static final int[] $SwitchMap$com$photo$hidden$gallery$activities$LockPermissionDialogCallbackEnum;

    static {
        int[] iArr = new int[NotificationPermissionEnum.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for one constant skips only that
        // entry.
        try {
            iArr[NotificationPermissionEnum.REQUESTED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[NotificationPermissionEnum.GO_SETTINGS.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[NotificationPermissionEnum.LOW_VERSION_CLOSE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$photo$hidden$gallery$activities$NotificationPermissionEnum = iArr;
        // For example, GO_OVERLAY's ordinal indexes this second table and yields 2, whatever its
        // position in the enum.
        int[] iArr2 = new int[LockPermissionDialogCallbackEnum.values().length];
        try {
            iArr2[LockPermissionDialogCallbackEnum.GO_USAGE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[LockPermissionDialogCallbackEnum.GO_OVERLAY.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[LockPermissionDialogCallbackEnum.OUTSIDE_DISMISS.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$photo$hidden$gallery$activities$LockPermissionDialogCallbackEnum = iArr2;
    }
}
