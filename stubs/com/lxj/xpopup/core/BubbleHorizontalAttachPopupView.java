package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/**
 * Stand-in for XPopup's BubbleHorizontalAttachPopupView (XPopup is not on Maven Central): the box is
 * placed beside the anchor, on the side with more room, vertically centred on it.
 */
public class BubbleHorizontalAttachPopupView extends AttachPopupView {
    /** Read by callers; it has no role here. */
    public static int implements__3;
    /** x of the box. */
    public int protected__3;
    /** y of the box. */
    public float transient__3;

    public BubbleHorizontalAttachPopupView(Context context) {
        super(context);
    }

    /** Whether the box goes left of the anchor. */
    public boolean static__3() {
        Rect rect = anchorRect();
        return rect != null && rect.centerX() > getWidth() / 2;
    }

    /** Moves the box to its place and shows it. */
    public static void return__3(BubbleHorizontalAttachPopupView popup) {
        View box = popup.getPopupContentView();
        box.setTranslationX(popup.protected__3);
        box.setTranslationY(popup.transient__3);
        popup.class__3();
        popup.break__2();
        popup.else__3();
    }

    @Override
    protected void doAttach() {
        Rect rect = anchorRect();
        if (rect == null) {
            super.doAttach();
            return;
        }
        View box = getPopupContentView();
        protected__3 = static__3() ? rect.left - box.getMeasuredWidth() - finally__2 : rect.right + finally__2;
        transient__3 = rect.top + (rect.height() - box.getMeasuredHeight()) / 2f;
        return__3(this);
    }
}
