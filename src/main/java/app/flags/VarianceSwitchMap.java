/*
 * Builds a table, once at class load, that maps each KVariance ordinal to a case label for switch
 * statements; any constant not listed stays 0.
 */
package app.flags;

import kotlin.reflect.KVariance;

/**
 * Switch table that maps each {@link KVariance} ordinal to a case index.
 */
public abstract class VarianceSwitchMap {

    public static final int[] $SwitchMap$kotlin$reflect$KVariance;

    static {
        int[] table = new int[KVariance.values().length];
        // A NoSuchFieldError leaves that entry at 0 instead of failing class loading.
        try {
            table[KVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[KVariance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[KVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlin$reflect$KVariance = table;
    }
}
