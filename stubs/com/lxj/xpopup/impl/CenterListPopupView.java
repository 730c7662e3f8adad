package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

/** Stand-in for XPopup's CenterListPopupView (XPopup is not on Maven Central): a list in the middle of the screen. */
public class CenterListPopupView extends BasePopupView {
    /** Read by callers; it has no role here. */
    public static int strictfp__3;
    /** Position of the checked item, -1 when the list shows no check. */
    public int continue__3 = -1;

    public CenterListPopupView(Context context) {
        super(context);
    }
}
