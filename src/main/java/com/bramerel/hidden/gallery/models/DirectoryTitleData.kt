/*
 * Groups four path-and-count pairs, for screenshots, favorites, recent items and the recycle bin,
 * into one data object.
 */
package com.bramerel.hidden.gallery.models

import androidx.annotation.Keep

@Keep
data class DirectoryTitleData(
    var screenshotpath: String,
    var screenshotCount: Int,
    var favoritepath: String,
    var favoriteCount: Int,
    var recentPath: String,
    var recentCount: Int,
    var recycleBinPath: String,
    var recycleBinCount: Int
) : BaseData() {
    /**
     * The no-argument constructor sets every path to "" and every count to 0.
     */
    constructor() : this("", 0, "", 0, "", 0, "", 0)
}
