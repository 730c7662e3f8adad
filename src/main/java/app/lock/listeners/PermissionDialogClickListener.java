/*
 * Turns a click on a PermissionDialog into a callback event: each branch dismisses the dialog
 * before invoking its callback, cast to a one-argument function, with an enum value picked by the
 * action code.
 */
package app.lock.listeners;

import android.view.View;

import com.bramerel.hidden.gallery.activities.LockPermissionDialogCallbackEnum;

import kotlin.jvm.functions.Function1;

import app.dialog2.PermissionDialog;

public final class PermissionDialogClickListener implements View.OnClickListener {
    public final int action;
    public final PermissionDialog dialog;

    public PermissionDialogClickListener(PermissionDialog permissionDialog, int i) {
        this.action = i;
        this.dialog = permissionDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            // Action 0 reports OUTSIDE_DISMISS, so the caller can tell this close apart from the
            // GO_USAGE and GO_OVERLAY events.
            case 0:
                PermissionDialog permissionDialog = this.dialog;
                // Dismissing first means the dialog is already closing when the callback runs,
                // whatever the callback does next.
                permissionDialog.dismiss();
                ((Function1) permissionDialog.callback).invoke(LockPermissionDialogCallbackEnum.OUTSIDE_DISMISS);
                return;
            case 1:
                PermissionDialog permissionDialog2 = this.dialog;
                permissionDialog2.dismiss();
                ((Function1) permissionDialog2.callback).invoke(LockPermissionDialogCallbackEnum.GO_USAGE);
                return;
            case 2:
                PermissionDialog permissionDialog3 = this.dialog;
                permissionDialog3.dismiss();
                ((Function1) permissionDialog3.callback).invoke(LockPermissionDialogCallbackEnum.GO_OVERLAY);
                return;
            // Codes 1 and 3 both send GO_USAGE, while 2 and the default both send GO_OVERLAY, so
            // two codes lead to each event.
            case 3:
                PermissionDialog permissionDialog4 = this.dialog;
                permissionDialog4.dismiss();
                ((Function1) permissionDialog4.callback).invoke(LockPermissionDialogCallbackEnum.GO_USAGE);
                return;
            // Any code outside 0 to 3 lands here, so an unexpected value is treated as an overlay
            // request rather than ignored.
            default:
                PermissionDialog permissionDialog5 = this.dialog;
                permissionDialog5.dismiss();
                ((Function1) permissionDialog5.callback).invoke(LockPermissionDialogCallbackEnum.GO_OVERLAY);
                return;
        }
    }
}
