/*
 * Handles a click on an app row in one of three lock lists, chosen by actionType. Each case flips
 * the row's isLocked and asks the adapter to rebind that position. Type 1 also keeps the
 * LockGuideBottomDialog's selection list, select-all button and counter in step. Any type other
 * than 1 or 2 reports the change to the multiselect adapter's listener. The target and host must
 * be the holder and adapter types matching actionType, or the casts throw.
 */
package app.dialog2

import android.view.View
import com.bramerel.hidden.gallery.lock.adaptter.LockGuideListAdapter
import com.bramerel.hidden.gallery.lock.adaptter.LockListAdapter
import com.bramerel.hidden.gallery.lock.adaptter.LockListMultiselectAdapter
import com.bramerel.hidden.gallery.lock.dialog.LockGuideBottomDialog
import app.factory.AppLockPackageMatcher
import app.factory.FunctionPredicate

class MultiActionClickListener(
    val actionType: Int,
    val target: Any?,
    val host: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(actionType) {
            1 -> {
                val holder = target as LockGuideListAdapter.GuideViewHolder
                // A row with no lockData ignores the click.
                holder.lockData?.let { clickedApp ->
                    clickedApp.isLocked = !clickedApp.isLocked
                    val position = holder.absoluteAdapterPosition
                    (this.host as LockGuideListAdapter).let { adapter ->
                        adapter.notifyItemChanged(position)
                        adapter.listener?.let { listener ->
                            (listener as LockGuideBottomDialog).let { dialog ->
                                val multiSelectedApps = dialog.selectedApps
                                // Membership is matched by packageName, so the add branch runs
                                // only when no entry for this package is present.
                                if (multiSelectedApps.isNotEmpty() && multiSelectedApps.any { it.packageName == clickedApp.packageName }) {
                                    // Removes from the selection whatever the predicate built
                                    // around this matcher accepts.
                                    val matcher = AppLockPackageMatcher(clickedApp, 1)
                                    multiSelectedApps.removeIf(
                                        FunctionPredicate(
                                            (matcher),9))
                                    // These explicit values override the earlier toggle;
                                    // notifyItemChanged only schedules a rebind, so the row shows
                                    // this final state.
                                    clickedApp.isLocked = false
                                    // cancelled tracks the select-all button state, and any
                                    // deselection clears it.
                                    dialog.cancelled = false
                                    dialog.binding.selectAllButton.setSelected(dialog.cancelled)
                                } else {
                                    multiSelectedApps.add(clickedApp)
                                    clickedApp.isLocked = true
                                    // Select-all turns on only when the selection count equals
                                    // dialog.apps.size, for example 5 of 5.
                                    if (multiSelectedApps.size == dialog.apps.size) {
                                        dialog.cancelled = true
                                        dialog.binding.selectAllButton.setSelected(dialog.cancelled)
                                    }
                                }
                                dialog.updateCounter()
                            }
                        }
                    }
                }
            }
            2 -> {
                val holder = target as LockListAdapter.GuideViewHolder
                holder.lockData?.let { clickedApp ->
                    clickedApp.isLocked = !clickedApp.isLocked
                    val position = holder.absoluteAdapterPosition
                    (this.host as LockListAdapter).notifyItemChanged(position)
                }
            }
            else -> {
                val holder = target as LockListMultiselectAdapter.LockListViewHolder
                holder.lockData?.let { clickedApp ->
                    clickedApp.isLocked = !clickedApp.isLocked
                    val position = holder.absoluteAdapterPosition
                    (this.host as LockListMultiselectAdapter).let { adapter ->
                        adapter.notifyItemChanged(position)
                        // The listener is optional; with none set, only the row refresh happens.
                        adapter.listener?.onAppLockDataChanged(
                            clickedApp
                        )
                    }
                }
            }
        }
    }
}
