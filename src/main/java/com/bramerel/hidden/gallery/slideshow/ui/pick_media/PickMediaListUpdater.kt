/*
 * Loads the pick-media screen's lists. When the activity's extraValue matches the key from
 * import__2.catch__3, a selection carried in the intent is restored into the choose adapter and
 * into the view model's thumbnailCache and selectedMedia. After that, listData goes to the select
 * adapter with matching selected entries swapped in.
 */
package com.bramerel.hidden.gallery.slideshow.ui.pick_media

import androidx.recyclerview.widget.for__2
import androidx.work.import__2
import com.bramerel.hidden.gallery.models.MediaChooseData
import com.bramerel.hidden.gallery.models.MediaData
import app.media.model.MediaEntry
import com.bramerel.hidden.gallery.extensions.show as show2

class PickMediaListUpdater(
    private val activity: PickMediaActivity,
    private val statusText: String?,
    private val listData: List<MediaEntry>
) {

    /**
     * The restore block runs first, so the entries it adds are already in selectedMedia when the
     * merge below runs.
     */
    fun update() {
        var finalData: List<MediaEntry> = listData

        activity.binding.directoryName.text = statusText

        if (activity.extraValue == import__2.catch__3(byteArrayOf(), byteArrayOf())) {
            // startTime becomes 0 when the extra is absent. It names the folder that imagePath is
            // built from, both here and in PickMediaThumbnailWriter.
            activity.startTime = activity.intent.getLongExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), 0)

            val originalData =
                activity.intent.getSerializableExtra(import__2.catch__3(byteArrayOf(), byteArrayOf())) as ArrayList<MediaChooseData>

            val imagePath =
                for__2.class__3(
                    byteArrayOf(),
                    byteArrayOf(),
                    StringBuilder().append(activity.filesDir.absolutePath).append('/').append(activity.startTime)
                )

            val data = originalData.map { item ->
                val file = item.path
                // Strips the folder prefix, so paths become the relative keys used by
                // thumbnailCache and the merge.
                val thumbnail = file.replace(imagePath, "")

                item.copy(path = thumbnail)
            }.toMutableList()

            // Counts repeats per path. For paths [a, b, a] on an empty cache, a and b each get a
            // new entry with index 1, and the second a raises both its count and its index to 2.
            for (item in data) {

                val path = item.path

                if (activity.viewModel.thumbnailCache.containsKey(path)) {
                    activity.viewModel.thumbnailCache[path] = activity.viewModel.thumbnailCache[path]!! + 1

                    val entry = activity.viewModel.selectedMedia.firstOrNull {
                        it.path == path
                    }

                    entry?.index = (entry?.index ?: 0) + 1
                } else {
                    val mediaItem = MediaData().apply {
                        this.path = path
                    }
                    activity.viewModel.selectedMedia.add(
                        MediaEntry(mediaItem).apply { index = 1 }
                    )
                    activity.viewModel.thumbnailCache[path] = 1
                }
            }

            activity.chooseAdapter.items = data
            activity.chooseAdapter.notifyDataSetChanged()

            activity.binding.imagePickedArea.show2()
            activity.binding.mediaChooseGrid.scrollToPosition(
                activity.chooseAdapter.items.size - 1
            )

            activity.loadMediaFor(originalData.size.toString())
        }

        // The merge keeps listData's order and length. Each item whose path equals a selected
        // entry's stripped path is replaced by that entry. With no selection, finalData stays
        // listData.
        if (activity.viewModel.selectedMedia.isNotEmpty()) {
            val selected = activity.viewModel.selectedMedia
            val source = ArrayList(listData)
            val merged = ArrayList<MediaEntry>()
            finalData = merged

            val imagePath =
                for__2.class__3(
                    byteArrayOf(),
                    byteArrayOf(),
                    StringBuilder().append(activity.filesDir.absolutePath).append('/').append(activity.startTime)
                )

            // Selected entries keyed by their path relative to the thumbnail folder
            val selectedByPath = selected.associateBy { it.path.replace(imagePath, "") }

            // If two selected entries strip to the same path, associateBy keeps the last one.
            for (entry in source) {
                if (selectedByPath.containsKey(entry.path)) {
                    merged.add(selectedByPath[entry.path]!!)
                    continue
                }
                merged.add(entry)
            }
        }

        // The adapter receives a new ArrayList rather than listData or merged itself.
        activity.selectAdapter.setData(ArrayList(finalData))
    }

}
