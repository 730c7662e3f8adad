/*
 * Passes a selection callback on to an attach-list popup: each continue__3 call runs try__3 on the
 * stored popup.
 */
package app.popup;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.AttachListPopupView;

public final class AttachListUpdater extends com.bumptech.glide.for__2 {
    public final AttachListPopupView attachPopup;

    public AttachListUpdater(AttachListPopupView attachListPopupView, AttachListMarker marker) {
        this.attachPopup = attachListPopupView;
    }

    @Override
    public final void continue__3(int i) {
        int attachListField = AttachListPopupView.transient__3;
        BasePopupView attachListPopupView = this.attachPopup;
        // These getClass calls act as null checks; a null popup or a null break__2 throws
        // NullPointerException before try__3 runs.
        attachListPopupView.getClass();
        attachListPopupView.break__2.getClass();
        attachListPopupView.try__3();
    }
}
