package app.ui

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.analytics.PreferenceStore
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.ConflictResolutionEnum
import com.bramerel.hidden.gallery.databinding.DialogFileConflictBinding
import com.bramerel.hidden.gallery.models.FileDirItem
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Asks what to do with a file that already exists at the destination: skip, keep both or overwrite,
 * optionally for all remaining files. The last choice is preselected; OK hands (choice, apply to all) to onResult.
 */
class FileConflictDialog(
    @JvmField val host: Activity,
    item: FileDirItem,
    showApplyToAll: Boolean,
    @JvmField val onResult: (ConflictResolutionEnum, Boolean) -> Unit
) {
    @JvmField
    val bindingLazy = lazy(FileConflictBindingProvider(this))

    @JvmField
    val skipButtonId = R.id.dialog_conflict_skip

    @JvmField
    val keepBothButtonId = R.id.dialog_conflict_keep_both

    init {
        val binding = bindingLazy.value as DialogFileConflictBinding
        val dialog = BottomSheetDialog(host)
        binding.root.findViewById<TextView>(R.id.dialog_conflict_name)?.text = item.name
        binding.applyToAll.visibility = if (showApplyToAll) View.VISIBLE else View.GONE
        binding.group.check(
            when (PreferenceStore.prefs.getString(PreferenceStore.keySecondary, null)) {
                ConflictResolutionEnum.CONFLICT_SKIP.name -> skipButtonId
                ConflictResolutionEnum.CONFLICT_KEEP_BOTH.name -> keepBothButtonId
                else -> R.id.dialog_conflict_overwrite
            }
        )
        binding.ok.setOnClickListener(FileConflictOkListener(dialog, this))
        binding.cancel.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(binding.root)
        dialog.show()
    }
}
