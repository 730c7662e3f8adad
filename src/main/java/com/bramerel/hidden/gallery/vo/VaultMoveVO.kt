/*
 * Serializable vault-move result: total, success and fail counts, plus success, fail and skipped
 * MediaData lists.
 */
package com.bramerel.hidden.gallery.vo

import com.bramerel.hidden.gallery.models.MediaData
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Counts are kept apart from list sizes, and skips have no count.
 */
data class VaultMoveVO(
    var allCount: Int,
    var successCount: Int,
    var failCount: Int,
    var successList: CopyOnWriteArrayList<MediaData>,
    var failList: CopyOnWriteArrayList<MediaData>,
    var skipList: CopyOnWriteArrayList<MediaData>
) : Serializable
