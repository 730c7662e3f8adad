/*
 * Sends a dialog's cancel event to one of three actions, chosen by the kind given at construction.
 * The target must be of the type that kind casts it to, or onCancel throws ClassCastException.
 */
package app.dialog2;

import android.content.DialogInterface;

import com.bramerel.hidden.gallery.activities.LockPermissionDialogCallbackEnum;
import com.bramerel.hidden.gallery.lock.dialog.LockGuideBottomDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final int kind;
    public final Object target;

    public DialogCancelListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        switch (kind) {
            case 0:
                // The picker's cancel callback is optional; when it is null, cancelling does
                // nothing further.
                Function0 function0 = ((RadioChoicePicker) this.target).onCancel;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 1:
                ((LockGuideBottomDialog) this.target).dismiss();
                return;
            // Every kind other than 0 and 1 lands here. The permission dialog is dismissed first,
            // and then its callback is told that the dismissal came from outside.
            default:
                PermissionDialog permissionDialog = (PermissionDialog) this.target;
                permissionDialog.dismiss();
                ((Function1) permissionDialog.callback).invoke(LockPermissionDialogCallbackEnum.OUTSIDE_DISMISS);
                return;
        }
    }
}
