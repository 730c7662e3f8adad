/*
 * Maps each FrameworkSQLiteOpenHelper callback name to a fixed case number, ON_CONFIGURE 1 through
 * ON_OPEN 5, stored at the constant's ordinal so a switch can branch by one array read.
 */
package app.db.helper;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

public abstract class CallbackIndex {
    public static final int[] $SwitchMap$androidx$sqlite$db$framework$FrameworkSQLiteOpenHelper$OpenHelper$CallbackName;

    static {
        // Sized by the runtime value count, so every ordinal is in range and an unset slot stays
        // 0, which matches no case.
        int[] map = new int[FrameworkSQLiteOpenHelper.OpenHelper.CallbackName.values().length];
        try {
            map[FrameworkSQLiteOpenHelper.OpenHelper.CallbackName.ON_CONFIGURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[FrameworkSQLiteOpenHelper.OpenHelper.CallbackName.ON_CREATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[FrameworkSQLiteOpenHelper.OpenHelper.CallbackName.ON_UPGRADE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[FrameworkSQLiteOpenHelper.OpenHelper.CallbackName.ON_DOWNGRADE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[FrameworkSQLiteOpenHelper.OpenHelper.CallbackName.ON_OPEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$sqlite$db$framework$FrameworkSQLiteOpenHelper$OpenHelper$CallbackName = map;
    }
}
