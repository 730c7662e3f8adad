/*
 * Closes a bottom sheet dialog when a view is clicked, with the exact steps chosen by the kind
 * passed at construction.
 */
package app.dialog2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SheetDismissListener implements View.OnClickListener {

    public final int kind;
    public final BottomSheetDialog sheet;

    public SheetDismissListener(BottomSheetDialog bottomSheetDialog, int kind) {
        this.kind = kind;
        this.sheet = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 and 1 both call hide and then dismiss; every other kind calls dismiss alone.
        switch (this.kind) {
            case 0:
                this.sheet.hide();
                this.sheet.dismiss();
                return;
            case 1:
                this.sheet.hide();
                this.sheet.dismiss();
                return;
            default:
                this.sheet.dismiss();
                return;
        }
    }
}
