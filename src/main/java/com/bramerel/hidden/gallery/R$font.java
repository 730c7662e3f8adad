/*
 * Maps each font resource name to an integer identifier through static fields; the class only
 * holds constants.
 */
package com.bramerel.hidden.gallery;

public final class R$font {
    public static int doubledecker_demo = 0x7f090000;
    public static int doubledecker_dots = 0x7f090001;
    public static int fonseca_grande = 0x7f090002;
    public static int fun_sized = 0x7f090003;
    public static int roboto_bold = 0x7f090004;
    public static int roboto_medium = 0x7f090005;
    public static int roboto_regular = 0x7f090007;
    public static int youth_power = 0x7f090008;

    /**
     * Private so no instance can be created.
     */
    private R$font() {
    }
}
