package com.lxj.xpopup.enums;

/** Stand-in for XPopup's popup state (XPopup is not on Maven Central). */
public enum PopupStatus {
    Show, Showing, Dismiss, Dismissing
}
