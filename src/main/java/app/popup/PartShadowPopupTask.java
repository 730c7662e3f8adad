/*
 * Runnable that acts on a PartShadowPopupView according to the index chosen at construction.
 * Indexes 0 and 1 both call native__3, while any other index performs a one-time setup and then
 * makes the popup's content fully opaque.
 */
package app.popup;

import com.lxj.xpopup.impl.PartShadowPopupView;

public final class PartShadowPopupTask implements Runnable {
    public final PartShadowPopupView popup;
    public final int index;

    public PartShadowPopupTask(PartShadowPopupView partShadowPopupView, int i) {
        this.index = i;
        this.popup = partShadowPopupView;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                this.popup.native__3();
                return;
            case 1:
                this.popup.native__3();
                return;
            default:
                PartShadowPopupView partShadowPopupView = this.popup;
                if (!partShadowPopupView.package__3) {
                    // The flag is set before the three calls, so later runs skip them and only
                    // reset alpha to 1.
                    partShadowPopupView.package__3 = true;
                    partShadowPopupView.class__3();
                    partShadowPopupView.break__2();
                    partShadowPopupView.else__3();
                }
                partShadowPopupView.getPopupImplView().setAlpha(1.0f);
                return;
        }
    }
}
