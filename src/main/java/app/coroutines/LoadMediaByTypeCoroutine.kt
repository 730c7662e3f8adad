/*
 * Picks one of three MediaReplacer flows by type and copies its replayed list into the caller's
 * ObjectRef, so the caller reads result.element instead of a return value.
 */
package app.coroutines

import com.bramerel.hidden.gallery.viewmodel.MediaReplacer
import kotlin.jvm.internal.Ref

/**
 * 按类型加载媒体列表协程
 *
 * 根据 type（0、1、2）从 MediaReplacer 的 mediaFlow/selectionFlow/vaultFlow
 * 取出当前值，结果写入传入的 ObjectRef；其他 type 写入空列表。
 */
internal suspend fun loadMediaByType(result: Ref.ObjectRef<List<Any?>>, type: Int) {
        result.element = when (type) {
            // An empty replay cache makes firstOrNull give null, and orEmpty turns that into an
            // empty list, the same as an unknown type such as 3.
            0 -> MediaReplacer.mediaFlow.replayCache.firstOrNull().orEmpty()
            1 -> MediaReplacer.selectionFlow.replayCache.firstOrNull().orEmpty()
            2 -> MediaReplacer.vaultFlow.replayCache.firstOrNull().orEmpty()
            else -> emptyList()
        }
}
