/*
 * Pairs a QuadRenderer with the start and end offsets it covers.
 */
package app.sticker

import app.render.QuadRenderer

data class StickerDrawerData(
    val startOffset: Long,
    val endOffset: Long,
    val stickerDrawer: QuadRenderer
)
