/*
 * Groups a slideshow's slides, name, timings, picked media, music and text stickers into one
 * serializable record.
 */
package com.bramerel.hidden.gallery.slideshow.models

import androidx.annotation.Keep
import com.bramerel.hidden.gallery.models.BaseData
import com.bramerel.hidden.gallery.models.MediaChooseData
import java.io.Serializable

@Keep
data class SlidesData(
    var id: Long,
    var slides: ArrayList<ImageSlideData>,
    var slidesName: String,
    val createTime: Long,
    var slideTime: Int,
    var firstPicturePath: String,
    var mImageList: ArrayList<MediaChooseData>,
    var musicReturnData: MusicReturnData,
    var textStickerAddedDataModelList: ArrayList<TextStickerAddedDataModel>,
    var updateTime: Long = 0
) : BaseData(), Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it, and
     * copies start unchecked.
     */
    var checked = false

}
