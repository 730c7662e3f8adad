package com.lxj.xpopup.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.lxj.xpopup.core.BasePopupView;

/** Stand-in for XPopup's keyboard helper (XPopup is not on Maven Central). */
public final class new_ {
    private new_() {
    }

    /** Hides the soft keyboard from the popup's window. */
    public static void if__3(BasePopupView popupView) {
        InputMethodManager imm = (InputMethodManager) popupView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(popupView.getWindowToken(), 0);
        }
    }
}
