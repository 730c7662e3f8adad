/*
 * Builds a suspend action that queries image media with queryMediaWithSelection and emits that
 * list to SelectionManager.pinnedFlow.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.MediaTypeEnum
import com.bramerel.hidden.gallery.viewmodel.SelectionManager
import app.datefmt.queryMediaWithSelection

/**
 * 提前加载图片文件
 */
fun imageListEmitLambda(): suspend () -> Unit {
    return {
        val images = queryMediaWithSelection(MediaTypeEnum.TYPE_IMAGES)
        SelectionManager.pinnedFlow.emit(images)
    }
}
