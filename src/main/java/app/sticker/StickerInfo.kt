/*
 * Holds one sticker's path, time range, a nine-float matrix and a default 1080 by 1080 size.
 */
package app.sticker

data class StickerInfo(
    val id:Int,
    val path:String,
    val startTime: Long,
    val endTime: Long,
    val saveMatrix: FloatArray = FloatArray(9),
    val isSticker: Boolean = true,
    val width: Int = 1080,
    val height: Int = 1080
    )
