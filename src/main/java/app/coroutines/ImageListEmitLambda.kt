package app.coroutines

import com.bramerel.hidden.gallery.activities.MediaTypeEnum
import com.bramerel.hidden.gallery.viewmodel.SelectionManager
import repository.MediaRepository

/**
 * 提前加载图片文件
 */
fun Companion.ImageListEmitLambda(): suspend () -> Unit {
    return {
        val images = MediaRepository.queryMediaWithSelection(MediaTypeEnum.TYPE_IMAGES)
        SelectionManager.pinnedFlow.emit(images)
    }
}
