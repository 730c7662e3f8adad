/*
 * Suspending wrapper that passes the receiving activity to PhotoEditActivity.saveEditedImage.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.PhotoEditActivity

/**
 * 编辑图片协程
 * 调用 PhotoEditActivity.saveEditedImage 处理当前 Activity。
 */
internal suspend fun PhotoEditActivity.photoEditLoad() {
    PhotoEditActivity.saveEditedImage(this@photoEditLoad)
}
