/*
 * Turns each EditState from an observer into a save attempt and a confirm dialog.
 * editResultObserver reads enabled and label, then launches saveEditResult on the activity's
 * lifecycle scope. When the helper has no result listener, it does nothing. saveEditResult
 * compresses the editor's bitmap to the path and picks a success or failure branch.
 */
package app.coroutines

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.editor.touch.CacheValue
import app.editor.touch.EmptyValue
import app.util.FrameworkHelper
import app.photo.edit.EditState
import com.bramerel.hidden.gallery.activities.PhotoEditActivity
import com.bramerel.hidden.gallery.views.photoedit.FileSaveHelper
import kotlinx.coroutines.launch

/**
 * 保存图片协程
 *
 * became 为 false 或 path 为 null 时直接返回。否则用 FrameworkHelper.compressBitmap
 * 处理 photoEditor；photoEditor 为空或出错时结果视为 null。
 * 结果为 EmptyValue 时调用 onSaveSucceeded(path) 并以 path 显示确认框，否则以 null 显示。
 */
internal suspend fun saveEditResult(
    became: Boolean,
    path: String?,
    mgmt: PhotoEditActivity
) {
    if (!became || path == null) return
    val ret = try {
        // A null photoEditor, or a result that is not a CacheValue, leaves ret null.
        val bit = mgmt.photoEditor?.let { FrameworkHelper.compressBitmap<CacheValue>(it, path) } as? CacheValue
        bit
    } catch (e: Exception) {
        // A thrown exception is handled like a missing result, so the dialog still opens, with
        // null.
        null
    }
    // Only an EmptyValue counts as success. Any other value, or null, shows the dialog with null.
    if (ret is EmptyValue) {
        mgmt.onSaveSucceeded(path)
        mgmt.showConfirmDialog(path)
    } else {
        mgmt.showConfirmDialog(null)
    }
}

internal fun editResultObserver(fileSaveHelper: FileSaveHelper) =
    Observer<EditState> { editState ->
        fileSaveHelper.resultListener?.let { callback ->
            val isSuccess = editState.enabled
            // The listener's target must be a PhotoEditActivity, or this cast throws.
            val activity = callback.target as PhotoEditActivity
            val result = editState.label
            // lifecycleScope cancels the save if the activity is destroyed before it ends.
            activity.lifecycleScope.launch {
                saveEditResult(isSuccess, result, activity)
            }
        }
    }
