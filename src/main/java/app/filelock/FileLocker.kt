/*
 * Serializes work under a name with two layers: an in-process ReentrantLock shared through a
 * name-keyed registry, and optionally an exclusive lock on a file in the given directory for other
 * processes. Callers pair acquire with release on the same thread; release closes any held
 * channel, which drops the file lock, then unlocks the thread lock.
 */
package app.filelock

import fragment.FragmentUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class FileLocker(name: String, dir: File?, val lockEnabled: Boolean) {

    companion object {
        // One in-process lock per name, shared by every FileLocker with that name
        val lockRegistry = HashMap<String, Lock>()
    }

    val lockFile: File? = if (dir != null) File(dir, FragmentUtils.concatTwo(name, "")) else null
    val threadLock: Lock

    var channel: FileChannel? = null

    init {
        // Synchronized so concurrent constructors with the same name end up sharing one lock
        // rather than each creating its own.
        synchronized(lockRegistry) {
            val existingLock = lockRegistry[name]
            if (existingLock == null) {
                val newLock = ReentrantLock()
                lockRegistry[name] = newLock
                threadLock = newLock
            } else {
                threadLock = existingLock
            }
        }
    }

    fun acquire(interprocess: Boolean) {
        threadLock.lock()

        if (interprocess) {
            try {
                val lockFile = lockFile
                if (lockFile != null) {
                    val parentFile = lockFile.parentFile
                    parentFile?.mkdirs()
                    val newChannel = FileOutputStream(lockFile).channel
                    newChannel.lock()
                    channel = newChannel
                } else {
                    throw IOException("No lock directory was provided.")
                }
            } catch (e: IOException) {
                // A failed file lock is not rethrown, and the thread lock stays held, so release
                // must still be called.
                channel = null
            }

        }
    }

    fun release() {
        if (channel != null) {
            try {
                channel!!.close()
            } catch (ignored: IOException) {
            }

        }

        threadLock.unlock()
    }
}
