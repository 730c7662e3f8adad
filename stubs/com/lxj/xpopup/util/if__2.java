package com.lxj.xpopup.util;

import android.content.Context;

/** Stand-in for XPopup's screen helper (XPopup is not on Maven Central). */
public final class if__2 {
    private if__2() {
    }

    /** Width of the screen in pixels. */
    public static int else__3(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
