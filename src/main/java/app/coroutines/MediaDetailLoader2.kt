package app.coroutines

import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import app.util2.MediaUtils

// Falls back to an empty list when the stored entries cannot be read
internal fun mediaDetailLoader2(activity: MediaDetailActivity) {
  activity.favoritePaths = try {
    MediaUtils.getFolderDao(activity).getAll() as ArrayList<String>
  } catch (_: Exception) {
    ArrayList()
  }
}
