/*
 * Table from NotificationPermissionEnum ordinal to case number: REQUESTED 1, GO_SETTINGS 2,
 * LOW_VERSION_CLOSE 3. A constant absent at run time throws NoSuchFieldError, which is caught and
 * leaves its slot at 0, the same value any unlisted constant keeps.
 */
package app.async;

import com.bramerel.hidden.gallery.activities.NotificationPermissionEnum;

public abstract class NotificationPermissionSwitchMap {
    public static final int[] $SwitchMap$com$photo$hidden$gallery$activities$NotificationPermissionEnum;

    static {
        int[] ordinals = new int[NotificationPermissionEnum.values().length];
        try {
            ordinals[NotificationPermissionEnum.REQUESTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[NotificationPermissionEnum.GO_SETTINGS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[NotificationPermissionEnum.LOW_VERSION_CLOSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$photo$hidden$gallery$activities$NotificationPermissionEnum = ordinals;
    }
}
