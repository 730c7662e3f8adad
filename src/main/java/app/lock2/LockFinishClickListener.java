/*
 * Click handler for LockFinishActivity whose index picks the action: 0 only closes, 1 opens
 * EditActivity first, and any other value opens CleanUpMainActivity first. Every path clears
 * LockFlags.inProgress and then finishes the activity.
 */
package app.lock2;

import android.content.Intent;
import android.view.View;

import com.bramerel.hidden.gallery.activities.CleanUpMainActivity;
import com.bramerel.hidden.gallery.activities.EditActivity;
import com.bramerel.hidden.gallery.lock.activity.LockFinishActivity;

import flags.LockFlags;

public final class LockFinishClickListener implements View.OnClickListener {
    public final int index;
    public final LockFinishActivity activity;
    public LockFinishClickListener(LockFinishActivity lockFinishActivity, int i) {
        this.index = i;
        this.activity = lockFinishActivity;
    }
    @Override
    public final void onClick(View view) {
        LockFinishActivity lockFinishActivity = this.activity;
        switch (this.index) {
            case 0:
                // The result is discarded; the call only dereferences the activity, so a null
                // activity throws here before the flag changes.
                lockFinishActivity.getClass();
                LockFlags.inProgress = false;
                lockFinishActivity.finish();
                return;
            case 1:
                // The next screen starts from the still-live activity before it finishes; the flag
                // is cleared only afterwards, so it stays set if startActivity throws.
                lockFinishActivity.startActivity(new Intent(lockFinishActivity, EditActivity.class));
                LockFlags.inProgress = false;
                lockFinishActivity.finish();
                return;
            default:
                lockFinishActivity.startActivity(new Intent(lockFinishActivity, CleanUpMainActivity.class));
                LockFlags.inProgress = false;
                lockFinishActivity.finish();
                return;
        }
    }
}
