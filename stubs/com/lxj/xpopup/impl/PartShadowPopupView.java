package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Stand-in for XPopup's PartShadowPopupView (XPopup is not on Maven Central): the box spans the width
 * of the screen right under the anchor view.
 */
public class PartShadowPopupView extends BasePopupView {
    /** Set once the show steps have run. */
    public boolean package__3;

    public PartShadowPopupView(Context context) {
        super(context);
    }

    /** Places the box under the anchor, full width. */
    public void native__3() {
        View anchor = break__2 == null ? null : break__2.for__3;
        View box = getPopupContentView();
        int top = 0;
        if (anchor != null) {
            int[] anchorAt = new int[2];
            int[] selfAt = new int[2];
            anchor.getLocationOnScreen(anchorAt);
            getLocationOnScreen(selfAt);
            top = anchorAt[1] - selfAt[1] + anchor.getHeight();
        }
        box.setMinimumWidth(getWidth());
        box.setTranslationY(top);
    }

    @Override
    protected void doAttach() {
        native__3();
        if (!package__3) {
            package__3 = true;
            class__3();
            break__2();
            else__3();
        }
    }
}
