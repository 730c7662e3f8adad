package app.coroutines

import com.bramerel.hidden.gallery.viewmodel.SelectionManager

/**
 * 调用 SelectionManager.clearSelection()。
 */
internal suspend fun mgmtVmWarmup() {
    SelectionManager.clearSelection()
}
