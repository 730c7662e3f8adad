package app.slideshow.model

import android.text.TextUtils

import java.io.File

class FileEntry(
    val path: String,
    var modified: Long,
    val rank: Int
) : Comparable<FileEntry> {

    init {
        // Если путь задан, берём время последнего изменения файла.
        if (!TextUtils.isEmpty(path)) {
            modified = File(path).lastModified()
        }
    }

    // Новые файлы идут первыми (по убыванию времени изменения).
    override fun compareTo(o: FileEntry): Int = o.modified.compareTo(modified)
}
