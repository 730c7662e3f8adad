/*
 * Serializable delete result: a total count plus copy-on-write lists of DeleteData that succeeded
 * or failed.
 */
package com.bramerel.hidden.gallery.vo

import com.bramerel.hidden.gallery.models.DeleteData
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList

class DeleteMediaVO(
    var allCount: Int,
    var successList: CopyOnWriteArrayList<DeleteData>,
    var failList: CopyOnWriteArrayList<DeleteData>
) : Serializable
