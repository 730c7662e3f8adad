/*
 * Handles clicks inside a LockGuideBottomDialog, chosen by the action code: close, confirm the
 * selection, or toggle select-all. Confirming dismisses the dialog and hands its selectedApps list
 * to its callback. Toggling flips the cancelled flag, mirrors it on the select-all button, and
 * rewrites selectedApps and every adapter item's locked state to match before refreshing the list
 * and counter.
 */
package app.lock.listeners;

import kotlin.Lazy;

import android.view.View;

import com.bramerel.hidden.gallery.lock.adaptter.LockGuideListAdapter;
import com.bramerel.hidden.gallery.lock.dialog.LockGuideBottomDialog;
import com.bramerel.hidden.gallery.lock.models.AppLockData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class LockGuideClickListener implements View.OnClickListener {
    public final int action;
    public final LockGuideBottomDialog dialog;

    public LockGuideClickListener(LockGuideBottomDialog lockGuideBottomDialog, int i) {
        this.action = i;
        this.dialog = lockGuideBottomDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final LockGuideBottomDialog dialog = this.dialog;
        switch (this.action) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                ArrayList<AppLockData> arrayList = dialog.selectedApps;
                // The callback is skipped when nothing is selected, so an empty list is never
                // delivered, though the dialog still closes.
                if (!arrayList.isEmpty()) {
                    dialog.callback.invoke(arrayList);
                }
                return;
            default:
                // Here cancelled works as the select-all state: after the flip, true means every
                // app gets selected.
                dialog.cancelled = !dialog.cancelled;
                dialog.getBinding().selectAllButton.setSelected(dialog.cancelled);
                ArrayList<AppLockData> arrayList2 = dialog.selectedApps;
                Lazy synchronizedLazy = dialog.adapter;
                if (dialog.cancelled) {
                    // Clearing before addAll keeps duplicates out of selectedApps when it already
                    // held some apps.
                    arrayList2.clear();
                    arrayList2.addAll((Collection) dialog.apps);
                    LockGuideListAdapter lockGuideListAdapter = (LockGuideListAdapter) synchronizedLazy.getValue();
                    Iterator<AppLockData> it = ((ArrayList<AppLockData>) lockGuideListAdapter.items).iterator();
                    while (it.hasNext()) {
                        ((AppLockData) it.next()).setLocked(true);
                    }
                    // Redraws all rows so each one shows its new locked flag.
                    lockGuideListAdapter.notifyDataSetChanged();
                } else {
                    arrayList2.clear();
                    LockGuideListAdapter lockGuideListAdapter = (LockGuideListAdapter) synchronizedLazy.getValue();
                    Iterator<AppLockData> it2 = ((ArrayList<AppLockData>) lockGuideListAdapter.items).iterator();
                    while (it2.hasNext()) {
                        ((AppLockData) it2.next()).setLocked(false);
                    }
                    lockGuideListAdapter.notifyDataSetChanged();
                }
                // Runs after either branch, once selectedApps is in its final state.
                dialog.updateCounter();
                return;
        }
    }
}
