package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;

/** Stand-in for XPopup's AttachListPopupView (XPopup is not on Maven Central): a list attached to a view. */
public class AttachListPopupView extends AttachPopupView {
    /** Read by callers; it has no role here. */
    public static int transient__3;

    public AttachListPopupView(Context context) {
        super(context);
    }
}
