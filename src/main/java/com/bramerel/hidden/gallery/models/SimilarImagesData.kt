/*
 * Serializable record of one image's media store id, name, path, times, size, bitmap hash and
 * optional group id.
 */
package com.bramerel.hidden.gallery.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SimilarImagesData(
    var mediaStoreId: Long,
    var imageName: String,
    var imagePath: String,
    var createTime: Long,
    var updateTime: Long,
    var bitmapHash: String,
    var size: Long,
    var groupId: String?
) : BaseData(), Serializable {
    companion object {
        /**
         * Fixed stream version, so serialized copies stay readable while this value is unchanged.
         */
        private const val serialVersionUID = -6553149366975654L
    }
}
