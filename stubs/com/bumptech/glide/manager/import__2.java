package com.bumptech.glide.manager;

import android.view.View;

/**
 * Stand-in for XPopup's popup settings (R8 moved the class here, under this name; XPopup is not on
 * Maven Central). Callers set the anchor view and the shadow flag before showing a popup.
 */
public class import__2 {
    public final int kind;
    /** Set to null by every caller; nothing reads it. */
    public Object new__2;
    /** Dims the screen behind the popup. */
    public boolean if__3;
    /** The view the popup attaches to. */
    public View for__3;

    public import__2(int kind) {
        this.kind = kind;
    }
}
