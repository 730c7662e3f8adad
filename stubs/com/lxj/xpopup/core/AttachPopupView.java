package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/**
 * Stand-in for XPopup's AttachPopupView (XPopup is not on Maven Central): the content box is placed under
 * the anchor view of the settings (above it when there is no room below), aligned with the anchor's left
 * edge when the anchor sits in the left half of the screen, else with its right edge.
 */
public class AttachPopupView extends BasePopupView {
    /** Horizontal gap between the anchor's edge and the box, in px. */
    public int finally__2;
    /** x of the box. */
    public int continue__3;
    /** y of the box. */
    public int strictfp__3;
    /** Box aligned with the anchor's left edge. */
    public boolean abstract__3;

    public AttachPopupView(Context context) {
        super(context);
    }

    /** Anchor bounds in this view's coordinates, or null without an anchor. */
    protected Rect anchorRect() {
        View anchor = break__2 == null ? null : break__2.for__3;
        if (anchor == null) {
            return null;
        }
        int[] anchorAt = new int[2];
        int[] selfAt = new int[2];
        anchor.getLocationOnScreen(anchorAt);
        getLocationOnScreen(selfAt);
        int left = anchorAt[0] - selfAt[0];
        int top = anchorAt[1] - selfAt[1];
        return new Rect(left, top, left + anchor.getWidth(), top + anchor.getHeight());
    }

    /** Whether the box goes above the anchor. */
    public boolean public__3() {
        Rect rect = anchorRect();
        return rect != null && rect.bottom + getPopupContentView().getMeasuredHeight() > getHeight()
                && rect.top - getPopupContentView().getMeasuredHeight() >= 0;
    }

    @Override
    protected void doAttach() {
        Rect rect = anchorRect();
        if (rect == null) {
            super.doAttach();
            return;
        }
        View box = getPopupContentView();
        abstract__3 = rect.centerX() < getWidth() / 2;
        continue__3 = abstract__3 ? rect.left + finally__2 : rect.right - box.getMeasuredWidth() - finally__2;
        strictfp__3 = public__3() ? rect.top - box.getMeasuredHeight() : rect.bottom;
        box.setTranslationX(continue__3);
        box.setTranslationY(strictfp__3);
        class__3();
        break__2();
        else__3();
    }
}
