/*
 * Maps the checked radio button of the conflict dialog to a ConflictResolutionEnum. It stores the
 * enum's name under keySecondary, the key FileConflictDialog reads to preselect a button. It then
 * passes the choice and the apply-to-all box to the dialog's onResult. Target must be the
 * BottomSheetDialog and host the FileConflictDialog, or the casts throw.
 */
package app.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bramerel.hidden.gallery.activities.ConflictResolutionEnum
import com.bramerel.hidden.gallery.databinding.DialogFileConflictBinding
import app.analytics.PreferenceStore

/** OK of FileConflictDialog: closes it, saves the choice and hands it on (was MultiActionClickListener kind 0). */
class FileConflictOkListener(
    val target: Any?,
    val host: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        (target as BottomSheetDialog).apply {
            hide()
            dismiss()
        }
        (host as FileConflictDialog).let {
            // Any id other than skip or keep both maps to overwrite, including -1 when no button
            // is checked.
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
}
