/*
 * Refreshes the activity adapter's video list. If the adapter already holds items, it drops
 * entries whose files are gone and then removes a date header left with nothing under it.
 * Otherwise it lists the output folder, sorts the entries and rebuilds the list with an empty-path
 * header before each change of day. Every list change and adapter notification runs on the main
 * dispatcher.
 */
package app.slideshow.video

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.slideshow.model.FileEntry
import com.bramerel.hidden.gallery.slideshow.ui.my_video.MyVideoActivity
import com.bramerel.hidden.gallery.slideshow.utils.Utils
import java.io.File
import java.util.Calendar
import java.util.Collections

class MyVideoLoader(private val activity: MyVideoActivity) {
	suspend fun load() {
		// Only emptiness decides the branch, so a list that has become empty is rebuilt from disk
		// on the next call.
		if (activity.adapter.items.size > 0) {
			// Collect entries whose files no longer exist
			val aToBeRemoved = mutableListOf<String>()
			activity.adapter.items.forEachIndexed { index, it ->
				if (it.path.length > 5 && !File(it.path).exists()) {
					aToBeRemoved.add(it.path)
				}
			}
			withContext(Dispatchers.Main) {
				aToBeRemoved.forEach { filePath ->
					for (index in activity.adapter.items.indices) {
						if (activity.adapter.items[index].path == filePath) {
							// Only the first matching position is removed, and the break stops the
							// loop before it reads indices shifted by removeAt.
							activity.adapter.items.removeAt(index)
							activity.adapter.notifyItemRemoved(index)
							break
						}
					}
					// An empty path marks a date header; drop one that no longer has entries under it
					for (index in activity.adapter.items.indices) {
						if (activity.adapter.items[index].path.isEmpty()) {
							if (index == activity.adapter.items.size - 1) {
								activity.adapter.items.removeAt(index)
								activity.adapter.notifyItemRemoved(index)
								break
							}
							// A header directly followed by another header, or one in the last
							// position, has no entries under it. Only one such header is removed
							// per deleted path.
							if (activity.adapter.items[index + 1].path.isEmpty()) {
								activity.adapter.items.removeAt(index)
								activity.adapter.notifyItemRemoved(index)
								break
							}
						}
					}
				}
			}
		} else {
			val folder = File(Utils.outputFolderPath)
			val files = arrayListOf<FileEntry>()
			if (folder.exists() && folder.isDirectory) {
				folder.listFiles().forEach { file ->
					try {
						val videoDuration =
							Utils.getVideoDuration(file.absolutePath)
						if (file.exists()) {
							files.add(FileEntry(file.absolutePath, file.lastModified(), videoDuration))
						}
					} catch (ex: java.lang.Exception) {
					}
				}
			}
			if (files.size > 1) {
				Collections.sort(files)
			}
			withContext(Dispatchers.Main) {
				activity.adapter.apply {
					items.clear()
					if (files.size >= 1) {
						// Insert a header entry (empty path) whenever the date changes
						val tmpList = arrayListOf<FileEntry>()
						var item: FileEntry
						var lastItem = files[0]
						tmpList.add(FileEntry("", lastItem.modified, lastItem.rank))
						tmpList.add(lastItem)
						var lastCal = Calendar.getInstance()
						val modifiedCal = Calendar.getInstance()
						for (index in 1 until files.size) {
							item = files[index]
							lastCal.timeInMillis = lastItem.modified
							modifiedCal.timeInMillis = item.modified
							// A year change gives its header rank -1, while month and day changes
							// copy the entry's rank.
							if (lastCal[Calendar.YEAR] != modifiedCal[Calendar.YEAR]) {
								tmpList.add(FileEntry("", item.modified, -1))
								tmpList.add(item)
							} else if (lastCal[Calendar.MONTH] != modifiedCal[Calendar.MONTH]) {
								tmpList.add(FileEntry("", item.modified, item.rank))
								tmpList.add(item)
							} else if (lastCal[Calendar.DAY_OF_MONTH] != modifiedCal[Calendar.DAY_OF_MONTH]) {
								tmpList.add(FileEntry("", item.modified, item.rank))
								tmpList.add(item)
							} else {
								tmpList.add(item)
							}
							lastItem = item
						}
						items.clear()
						items.addAll(tmpList)
						notifyDataSetChanged()
					}
				}
			}
		}
	}
}
