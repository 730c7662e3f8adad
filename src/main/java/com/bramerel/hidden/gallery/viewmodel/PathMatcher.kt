/*
 * Acts as a one-argument predicate that says whether an item has the same path as the target media
 * item. Every kind, unknown ones included, casts the argument to MediaData and compares path
 * strings with ==, so kind never changes the result. A null or non-MediaData argument throws
 * ClassCastException.
 */
package com.bramerel.hidden.gallery.viewmodel

import com.bramerel.hidden.gallery.models.BaseData
import com.bramerel.hidden.gallery.models.MediaData

class PathMatcher(
    private val target: MediaData,
    private val kind: Int
): Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean {
        return when (kind) {
            0 -> {
                val data = p1 as MediaData
                data.path == target.path
            }
            1 -> {
                val data = p1 as MediaData
                data.path == target.path
            }
            2 -> {
                val data = p1 as BaseData
                (data as MediaData).path == target.path
            }
            3 -> {
                val data = p1 as BaseData
                (data as MediaData).path == target.path
            }
            4 -> {
                val data = p1 as BaseData
                (data as MediaData).path == target.path
            }
            else -> {
                val data = p1 as BaseData
                (data as MediaData).path == target.path
            }
        }
    }
}
