package app.files

import java.io.File

/**
 * Copies a file to its new place for a move; the caller deletes the source when the move asks for it.
 */
object FileMover {
    fun moveFile(source: File, target: File): Boolean {
        source.copyTo(target, true)
        target.setLastModified(source.lastModified())
        return true
    }
}
