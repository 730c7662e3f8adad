/*
 * Wraps a plain function in a back-press callback, so each back press delivered to this callback
 * runs that function.
 */
package com.bramerel.hidden.gallery.extensions;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

public final class ComponentActivityKt$onGalleryBackPressed$1 extends OnBackPressedCallback {
    public final Function0 onBack;

    public ComponentActivityKt$onGalleryBackPressed$1(Function0 function) {
        // Passing true enables the callback at once, so it takes back presses as soon as it is
        // registered. A null function fails only when back is pressed.
        super(true);
        this.onBack = function;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        this.onBack.invoke();
    }
}
