package com.bramerel.hidden.gallery.views.pinlockview;

/** Told about a PinLockView's entry: each change, its emptying, and a PIN of the full length. */
public interface PinLockListener {
    void onComplete(String pin);

    default void onEmpty() {
    }

    default void onPinChange(int pinLength, String intermediatePin) {
    }
}
