/*
 * Applies a list item choice to a list popup. Position 0 treats the popup as a
 * BottomListPopupView, and any other value treats it as a CenterListPopupView. Both paths may
 * record the chosen index i and refresh the adapter, then call try__3 on the popup.
 */
package app.popup;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.easyadapter.EasyAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.CenterListPopupView;

public final class PopupSelectionTask extends com.bumptech.glide.for__2 {
    public final BasePopupView popupDialog;
    public final int position;
    public final EasyAdapter easyAdapter;

    public PopupSelectionTask(BasePopupView basePopupView, EasyAdapter easyAdapter, int i) {
        super();
        this.position = i;
        this.popupDialog = basePopupView;
        this.easyAdapter = easyAdapter;
    }

    @Override
    public final void continue__3(int i) {
        RecyclerView.Adapter adapter = this.easyAdapter;
        BasePopupView popupView = this.popupDialog;
        switch (this.position) {
            case 0:
                int bottomListField = BottomListPopupView.interface__3;
                BottomListPopupView instance = (BottomListPopupView) popupView;
                instance.getClass();
                // The new index is stored and every row rebound only while volatile__3 is not -1;
                // if it holds -1 it stays -1 and no refresh happens. Example: volatile__3 at 2
                // with i of 5 becomes 5.
                if (instance.volatile__3 != -1) {
                    instance.volatile__3 = i;
                    adapter.notifyDataSetChanged();
                }
                // getClass throws NullPointerException if break__2 is null, before try__3 runs.
                instance.break__2.getClass();
                instance.try__3();
                return;
            default:
                int centerListField = CenterListPopupView.strictfp__3;
                CenterListPopupView instance2 = (CenterListPopupView) popupView;
                instance2.getClass();
                // Same rule as the bottom list, applied to continue__3 of the center popup.
                if (instance2.continue__3 != -1) {
                    instance2.continue__3 = i;
                    adapter.notifyDataSetChanged();
                }
                instance2.break__2.getClass();
                instance2.try__3();
                return;
        }
    }
}
