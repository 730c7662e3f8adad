package com.bramerel.hidden.gallery.models

import androidx.annotation.Keep
import com.bumptech.glide.load.Key
import com.bumptech.glide.signature.ObjectKey
import com.github.penfeizhou.animation.apng.decode.APNGParser
import java.io.Serializable
import java.net.URLConnection

// One photo or video as the lists, the detail pager, the vault and the recycle bin show it.
@Keep
data class MediaData(
    var name: String = "",
    var path: String = "",
    var parentPath: String = "",
    var createDate: Long = 0L,
    var updateDate: Long = 0L,
    var size: Long = 0L,
    var type: String = "",
    var videoDuration: Int = 0,
    var isFavorite: Boolean = false,
    var id: Long = 0L
) : BaseData(), Serializable {

    var isSelected = false

    // Where a move (vault, recycle bin, copy) put the file.
    var moveNewPath: String? = null

    // A native-ad page among the media of the detail pager.
    var isAd = false

    private val mimeType: String?
        get() = URLConnection.guessContentTypeFromName(path)

    val isVideo: Boolean
        get() = mimeType?.startsWith("video/") == true

    val isImage: Boolean
        get() = mimeType?.startsWith("image/") == true

    val isGIF: Boolean
        get() = mimeType == "image/gif"

    val isSVG: Boolean
        get() = mimeType == "image/svg+xml"

    // A camera RAW file: the pager zooms it in its own view
    val isRaw: Boolean
        get() = mimeType == "image/x-adobe-dng"

    val isWebP: Boolean
        get() = mimeType == "image/webp"

    val isApng: Boolean
        get() = mimeType == "image/png" && try {
            APNGParser.isAPNG(path)
        } catch (e: Exception) {
            false
        }

    // Glide signature: a changed file gets a new cache entry.
    val key: Key
        get() = ObjectKey(signature)

    // Picasso's stable key: changes with the file
    val signature: String
        get() = path + updateDate

    fun toFileDirItem(): FileDirItem {
        return FileDirItem(path, name, false, 0, size, updateDate, id)
    }

    fun toDeleteData(): DeleteData {
        return DeleteData(
            null, name, path, parentPath, createDate, updateDate, size, type, videoDuration,
            moveNewPath ?: "", System.currentTimeMillis()
        )
    }

    fun toVaultData(folderPath: String): VaultData {
        return VaultData(
            null, name, path, parentPath, "$folderPath/$name", folderPath, type, updateDate, createDate,
            size, videoDuration
        )
    }

    fun toFavoriteData(): FavoriteData {
        return FavoriteData(
            null, path, name, parentPath, createDate, updateDate, size, type, videoDuration,
            System.currentTimeMillis()
        )
    }
}
