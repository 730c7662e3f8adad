/*
 * Dispatches a click from one of a ConfirmDialog's buttons: the dialog is dismissed first, then
 * its payload, cast to a one-argument function, receives CANCEL or OK depending on the action code
 * given at construction.
 */
package app.lock.listeners;

import android.view.View;

import com.bramerel.hidden.gallery.activities.DialogClickEnum;

import kotlin.jvm.functions.Function1;

import app.dialog2.ConfirmDialog;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ConfirmDialog dialog;

    public ConfirmDialogClickListener(ConfirmDialog confirmDialog, int i) {
        this.action = i;
        this.dialog = confirmDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            // Action 0 reports CANCEL; every other value, including negatives, falls to the
            // default and reports OK.
            case 0:
                ConfirmDialog confirmDialog = this.dialog;
                confirmDialog.dismiss();
                ((Function1) confirmDialog.payload).invoke(DialogClickEnum.CANCEL);
                return;
            default:
                ConfirmDialog confirmDialog2 = this.dialog;
                confirmDialog2.dismiss();
                ((Function1) confirmDialog2.payload).invoke(DialogClickEnum.OK);
                return;
        }
    }
}
