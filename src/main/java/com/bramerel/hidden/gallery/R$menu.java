/*
 * Holds integer identifiers for the two menu resources, read through static fields.
 */
package com.bramerel.hidden.gallery;

public final class R$menu {
    public static int menu_detail_photo = 0x7f0e0000;
    public static int menu_set_wallpaper = 0x7f0e0001;

    private R$menu() {
    }
}
