package com.bramerel.hidden.gallery.activities

// Which media a MediaStore query loads.
enum class MediaTypeEnum {
    TYPE_IMAGES,
    TYPE_VIDEOS
}
