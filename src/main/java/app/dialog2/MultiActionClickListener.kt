package app.dialog2

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bramerel.hidden.gallery.activities.ConflictResolutionEnum
import com.bramerel.hidden.gallery.databinding.DialogFileConflictBinding
import com.bramerel.hidden.gallery.lock.adaptter.LockGuideListAdapter
import com.bramerel.hidden.gallery.lock.adaptter.LockListAdapter
import com.bramerel.hidden.gallery.lock.adaptter.LockListMultiselectAdapter
import com.bramerel.hidden.gallery.lock.dialog.LockGuideBottomDialog
import app.analytics.PreferenceStore
import app.ui.FileConflictDialog
import app.factory.AppLockPackageMatcher
import app.factory.FunctionPredicate

class MultiActionClickListener(
    val actionType: Int,
    val target: Any?,
    val host: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(actionType) {
            0 -> {
                (target as BottomSheetDialog).apply {
                    hide()
                    dismiss()
                }
                (host as FileConflictDialog).let {
                    val conflictEnum = when (((it.bindingLazy as Lazy<*>).value as DialogFileConflictBinding).group.checkedRadioButtonId) {
                        it.skipButtonId -> ConflictResolutionEnum.CONFLICT_SKIP
                        it.keepBothButtonId -> ConflictResolutionEnum.CONFLICT_KEEP_BOTH
                        else -> ConflictResolutionEnum.CONFLICT_OVERWRITE
                    }
                    val applyToRemainingFiles = ((it.bindingLazy as Lazy<*>).value as DialogFileConflictBinding).applyToAll.isChecked

                    PreferenceStore.storage.putString(PreferenceStore.keySecondary, conflictEnum.name)
                    @Suppress("UNCHECKED_CAST")
                    (it.onResult as Function2<Any?, Any?, Any?>).invoke(conflictEnum, applyToRemainingFiles)
                }
            }
            1 -> {
                val holder = target as LockGuideListAdapter.GuideViewHolder
                holder.lockData?.let { clickedApp ->
                    clickedApp.isLocked = !clickedApp.isLocked
                    val position = holder.absoluteAdapterPosition
                    (this.host as LockGuideListAdapter).let { adapter ->
                        adapter.notifyItemChanged(position)
                        adapter.listener?.let { listener ->
                            (listener as LockGuideBottomDialog).let { dialog ->
                                val multiSelectedApps = dialog.selectedApps
                                if (multiSelectedApps.isNotEmpty() && multiSelectedApps.any { it.packageName == clickedApp.packageName }) {
                                    val matcher = AppLockPackageMatcher(clickedApp, 1)
                                    multiSelectedApps.removeIf(
                                        FunctionPredicate(
                                            (matcher),9))
                                    clickedApp.isLocked = false
                                    dialog.cancelled = false
                                    dialog.binding.selectAllButton.setSelected(dialog.cancelled)
                                } else {
                                    multiSelectedApps.add(clickedApp)
                                    clickedApp.isLocked = true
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
                        adapter.listener?.onAppLockDataChanged(
                            clickedApp
                        )
                    }
                }
            }
        }
    }
}
