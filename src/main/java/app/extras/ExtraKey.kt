package app.extras

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.content.FileProvider
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import java.io.File

/**
 * The finished-edit screen's sharing to one app ([saveImage]): the image goes out through the app's
 * FileProvider, whose authority is [authority], to the app with the given package name.
 */
class ExtraKey(val authority: String) {
    fun saveImage(activity: Activity, path: String, packageName: String) {
        val uri = FileProvider.getUriForFile(activity, authority, File(path))
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .setPackage(packageName)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            MediaUtils.showToastResource(activity, R.string.no_app_found, 0)
        }
    }
}
