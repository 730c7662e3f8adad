/*
 * Finds the folder that a recent entry for this media was filed under. It then reloads that folder
 * on the main thread with the given files.
 */
package app.coroutines

import android.os.Environment
import kotlin.jvm.internal.Ref
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import com.bramerel.hidden.gallery.models.MediaData
import app.util2.MediaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun parentFolderResolver(activity: MediaFolderActivity, mediaData: MediaData, files: List<MediaData>) {
  // Only the first matching recent record is used. The function returns quietly when none exists.
  val folderPath = MediaUtils.getRecentDao(activity).getByPath(mediaData.path).getOrNull(0)?.parentPath ?: return
  // The storage root itself is replaced by the public Pictures folder
  val path = if (folderPath == Environment.getExternalStorageDirectory().path) {
    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path
  } else folderPath
  withContext(Dispatchers.Main) {
    // The path is passed wrapped in an ObjectRef, as MediaFolderLoadCoroutine3's constructor
    // takes.
    MediaFolderLoadCoroutine3(activity, Ref.ObjectRef<Any>().also { it.element = path }, files).invoke(this)
  }
}
