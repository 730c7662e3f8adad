/*
 * Queries images and videos and, when the combined list differs from the last one seen, groups it
 * under month title rows. It then publishes the result on the main thread through
 * emitMediaListCoroutine. The list's hashCode, stored in the activity's selectionMode, is the
 * change check, so an equal result emits nothing and keeps the current selection.
 */
package app.coroutines

import android.text.TextUtils
import ContextHolder.AppContextHolder as ContextHolder
import app.datefmt.DateFormatter
import app.datefmt.FunctionComparator
import app.datefmt.queryMediaWithSelection
import app.media.work.ActionFunction
import app.ui.actions.SortComparator
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.activities.MediaTypeEnum
import com.bramerel.hidden.gallery.activities.VaultSelectActivity
import com.bramerel.hidden.gallery.models.DataTitle
import com.bramerel.hidden.gallery.models.MediaData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun vaultGroupByDateCoroutine(activity: VaultSelectActivity) {
    // Images come before videos, and that order survives inside each month group because buckets
    // keep insertion order.
    val originalMedia = queryMediaWithSelection(MediaTypeEnum.TYPE_IMAGES) +
        queryMediaWithSelection(MediaTypeEnum.TYPE_VIDEOS)
    var sortedList = ArrayList<Any>(originalMedia)
    if (sortedList.hashCode() != activity.selectionMode) {
        activity.selectionMode = sortedList.hashCode()
        if (!TextUtils.isEmpty(null)) {
            sortedList.sortWith(FunctionComparator(ActionFunction(3), 0))
        } else {
            // Group the media by date, each group headed by a title row
            val newMedia = ArrayList<Any>()
            val filesByDate = LinkedHashMap<String, ArrayList<MediaData>>()
            for (data in sortedList as ArrayList<MediaData>) {
                // Items with the same month-start key for their updateDate land in one bucket.
                val dateKey = MediaUtils.getMonthStart(ContextHolder.getContext(), data.updateDate)
                if (!filesByDate.containsKey(dateKey)) {
                    filesByDate[dateKey] = ArrayList()
                }
                filesByDate[dateKey]!!.add(data)
            }
            // Buckets are ordered by key with SortComparator(5), and the map is then rebuilt in
            // that order.
            val dates = filesByDate.toSortedMap(SortComparator(5))
            filesByDate.clear()
            for ((key, value) in dates) {
                filesByDate[key] = value
                val monthName = DateFormatter.formatTimestamp(key)
                // Each bucket becomes one title row followed by its items. For example, two months
                // holding 3 and 2 items give 7 rows.
                newMedia.add(DataTitle(monthName))
                newMedia.addAll(value)
            }
            sortedList = newMedia
        }
        // emitMediaListCoroutine runs on Main, where it also clears the shared selection before
        // emitting.
        withContext(Dispatchers.Main) {
            emitMediaListCoroutine(sortedList)
        }
    }
}
