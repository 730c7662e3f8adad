package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

/** Stand-in for XPopup's BottomListPopupView (XPopup is not on Maven Central): a list at the bottom of the screen. */
public class BottomListPopupView extends BasePopupView {
    /** Read by callers; it has no role here. */
    public static int interface__3;
    /** Position of the checked item, -1 when the list shows no check. */
    public int volatile__3 = -1;

    public BottomListPopupView(Context context) {
        super(context);
    }

    @Override
    protected void doAttach() {
        View box = getPopupContentView();
        box.setTranslationX((getWidth() - box.getMeasuredWidth()) / 2f);
        box.setTranslationY(getHeight() - box.getMeasuredHeight());
        class__3();
        break__2();
        else__3();
    }
}
