/*
 * Acts on a photo editor dialog result: OK saves the edited image, CANCEL shows a confirmation
 * dialog, and any other action does nothing.
 */
package app.coroutines

import app.dialog.DialogClickResult
import com.bramerel.hidden.gallery.activities.DialogClickEnum
import com.bramerel.hidden.gallery.activities.PhotoEditActivity

/**
 * 根据 [dialogResult] 的点击类型执行保存或取消处理。
 */
suspend fun util_resource_loader(
    dialogResult: DialogClickResult,
    activity: PhotoEditActivity
) {
    if (dialogResult.action == DialogClickEnum.OK) {
        activity.saveEditedImage()
    } else if (dialogResult.action == DialogClickEnum.CANCEL) {
        activity.showConfirmDialog(null)
    }
}
