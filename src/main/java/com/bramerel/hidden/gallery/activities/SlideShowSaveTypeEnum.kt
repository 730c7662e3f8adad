package com.bramerel.hidden.gallery.activities

// Export quality of a slideshow (480p, 720p, 1080p).
enum class SlideShowSaveTypeEnum {
    STANDARD,
    HIGH,
    ULTRA_HIGH
}
