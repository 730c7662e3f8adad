/*
 * Popup dismiss handler chosen by an integer mode. Mode 0 only reads PickMediaActivity.state into
 * a local, and every other mode returns at once.
 */
package com.bramerel.hidden.gallery.slideshow.ui.pick_media;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int mode;

    public PopupDismissListener(int mode) {
        this.mode = mode;
    }

    private final void doNothing() {
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        switch (this.mode) {
            case 0:
                int state = PickMediaActivity.state;
                return;
            default:
                return;
        }
    }
}
