/*
 * Callback for a dialog result on the vault password screen. When the chosen action is OK, it
 * opens the security settings for the activity; any other action does nothing. Both mode values
 * behave the same, and it returns Unit.
 */
package app.coroutines;

import com.bramerel.hidden.gallery.activities.DialogClickEnum;
import com.bramerel.hidden.gallery.activities.VaultPasswordActivity;

import app.dialog.DialogClickResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VaultPasswordCallback implements Function1 {

    public final VaultPasswordActivity activity;
    public final int mode;

    public VaultPasswordCallback(VaultPasswordActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object clickResult) {
        VaultPasswordActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                DialogClickResult result = (DialogClickResult) clickResult;
                // Enum constants are compared by identity, so a null action counts as not OK, but
                // a null result throws NullPointerException on getAction().
                if (result.getAction() == DialogClickEnum.OK) {
                    VaultPasswordActivity.openSecuritySettings(activity);
                }
                return Unit.INSTANCE;
            default:
                DialogClickResult result2 = (DialogClickResult) clickResult;
                if (result2.getAction() == DialogClickEnum.OK) {
                    VaultPasswordActivity.openSecuritySettings(activity);
                }
                return Unit.INSTANCE;
        }
    }
}
