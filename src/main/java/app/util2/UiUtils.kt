/*
 * Gathers activity-level helpers: building and showing white-styled dialogs, hiding the soft
 * keyboard, creating temp files beside a target, deleting file trees with media store cleanup, and
 * forwarding scans and document URIs to FileAccessHelper and MediaUtils. createDialogBuilder picks
 * a MaterialAlertDialogBuilder or a plain AlertDialog.Builder by API level, and showDialog
 * branches on that same type to title and style the dialog, so the two pair up. The object keeps
 * no state. The dialog and keyboard helpers touch views, which is why hideKeyboardSafely moves to
 * the main looper first.
 */
package app.util2

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.work.import__2
import app.analytics.CompatUtils
import app.slideshow.SlideActionRunner
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.DialogChoosemediaTitleBinding
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.attribute.FileAttribute

object UiUtils {

    fun showDialog(
        activity: Activity,
        priorityBanner: View,
        dialogBuilder: AlertDialog.Builder,
        titleResId: Int,
        dialogOkCallback: (AlertDialog) -> Unit
    ) {

        // A destroyed or finishing activity gets no dialog, and the callback is not invoked.
        if (!activity.isDestroyed && !activity.isFinishing) {
            if (dialogBuilder is MaterialAlertDialogBuilder) {
                val theDialog = dialogBuilder.create()
                if (titleResId != 0) {
                    theDialog.setTitle(titleResId)
                } else if (("" ?: "").isNotEmpty()) {
                    theDialog.setTitle("")
                }

                theDialog.setView(priorityBanner)
                theDialog.setCancelable(true)
                if (!activity.isFinishing) {
                    // Buttons exist only once the dialog is shown, so they are looked up
                    // afterwards and null-checked.
                    theDialog.show()
                }
                theDialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(activity.resources.getColor(R.color.white))
                theDialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(activity.resources.getColor(R.color.white))
                theDialog.getButton(AlertDialog.BUTTON_NEUTRAL)?.setTextColor(activity.resources.getColor(R.color.white))
                // The callback receives the dialog after styling, even if it was not shown.
                dialogOkCallback.invoke(theDialog)
            } else {
                // Plain builders get a custom title view instead of the built-in title
                val theTitle: TextView? = if (titleResId != 0 || ("" ?: "").isNotEmpty()) {
                    // The binding's root is used as the TextView and is set to the resource title
                    // in white.
                    val titleBinding =
                        DialogChoosemediaTitleBinding.inflate(activity.layoutInflater)
                    titleBinding.rootView.apply {
                        if (("" ?: "").isNotEmpty()) {
                            text = ""
                        } else {
                            setText(titleResId)
                        }
                        setTextColor(resources.getColor(R.color.white))
                    }
                } else {
                    null
                }

                val theDialog = dialogBuilder.create()
                theDialog.setView(priorityBanner)
                // The title feature must be requested before show, which creates the dialog's
                // content.
                theDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                theDialog.setCustomTitle(theTitle)
                theDialog.setCanceledOnTouchOutside(true)
                if (!activity.isFinishing) {
                    theDialog.show()
                }
                theDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(activity.resources.getColor(R.color.white))
                theDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(activity.resources.getColor(R.color.white))
                theDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(activity.resources.getColor(R.color.white))

                // The background is swapped for bg_dialog only in this branch.
                val coldBackground =
                    activity.resources.getDrawable(R.drawable.bg_dialog, activity.theme)
                theDialog.window?.setBackgroundDrawable(coldBackground)
                dialogOkCallback.invoke(theDialog)
            }
        }
    }

    fun hideKeyboard(activity: Activity) {
        val inputMethodManager =
            activity.getSystemService(import__2.catch__3(byteArrayOf(), byteArrayOf())) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            (activity.currentFocus ?: View(activity)).windowToken,
            0
        )
        // Also tells the window to keep the keyboard hidden when it next gains focus.
        activity.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        activity.currentFocus?.clearFocus()
    }


    // Creates a temporary file (or directory, for a directory argument) next to the given file
    @Throws(IOException::class)
    fun getTempFile(file: File): File {
        // For a directory, a unique temp file name is reserved, deleted, then recreated as a
        // directory. Its suffix is the current millisecond time.
        return if (file.isDirectory) {
            val tempFile = File.createTempFile(
                import__2.catch__3(byteArrayOf(), byteArrayOf()),
                "${System.currentTimeMillis()}", file.parentFile
            )
            tempFile.delete()
            // mkdir fails if the name was taken between the delete and the mkdir.
            if (!tempFile.mkdir()) {
                throw IOException("Unable to create temporary directory $tempFile.")
            }
            tempFile
        } else if (CompatUtils.isAndroid11OrLater()) {
            val parent = file.parentFile
            val path = parent.toPath()
            val fileName = import__2.catch__3(byteArrayOf(), byteArrayOf())
            val extension = System.currentTimeMillis().toString()
            val array = emptyArray<FileAttribute<*>>()
            (if (path != null) {
                Files.createTempFile(path, fileName, extension, *array)
            } else {
                Files.createTempFile(fileName, extension, *array)
            }).toFile()
        } else {
            // Older versions use java.io. A null parent also means the default temp directory.
            File.createTempFile(
                import__2.catch__3(byteArrayOf(), byteArrayOf()),
                "${System.currentTimeMillis()}",
                file.parentFile
            )
        }
    }

    fun enqueueTask(activity: Activity, entityPath: String, actionToPerform: String) {
        // Wraps the path and action in a SlideActionRunner with a fixed 3 and passes it to
        // CompatUtils.runOffMainThread. Nothing is returned to wait on.
        CompatUtils.runOffMainThread(
            SlideActionRunner(
                activity,
                3,
                entityPath,
                actionToPerform
            )
        )
    }

    fun createDialogBuilder(activity: Activity): AlertDialog.Builder {
        return CompatUtils.pattern.let {
            // Android 12 and above get a Material builder with bg_permission_dialog, which
            // showDialog then handles in its Material branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                MaterialAlertDialogBuilder(activity)
                    .setBackground(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.bg_permission_dialog
                        )
                    )
            } else {
                AlertDialog.Builder(activity)
            }
        }
    }

    fun scanFile(activity: BaseActivity, filePath: String) {
        // Scans one path through the application context, with no completion callback.
        FileAccessHelper.scanPaths(
            activity.applicationContext,
            arrayListOf(filePath),
            null
        )
    }

    fun deleteRecursively(file: File, activity: BaseActivity): Boolean {
        // Depth-first: children are deleted before the directory so that it is empty. Their
        // results are ignored, but any leftover child makes this delete return false.
        if (file.isDirectory) {
            val files = file.listFiles()
            // An unlistable directory is deleted directly, skipping the media store step.
            if (files == null) {
                return file.delete()
            } else {
                for (child in files) {
                    deleteRecursively(child, activity)
                }
            }
        }
        return file.delete().also {
            // deleteFromMediaStore is called only after a successful delete. For a folder holding
            // one file, it runs for the file first, then for the folder.
            if (it) {
                FileAccessHelper.deleteFromMediaStore(
                    activity,
                    file.absolutePath,
                    null
                )
            }
        }
    }

    fun createUri(activity: Activity, mimeType: String, path: String): Uri? {
        // Both failures return null: an exception is logged, and a null URI shows an unknown-error
        // toast.
        val uri = try {
            MediaUtils.getDocumentUri(activity, mimeType, path)
        } catch (e: Exception) {
            MediaUtils.logException(activity, e)
            return null
        }
        if (uri == null) {
            MediaUtils.showToastResource(
                activity,
                R.string.unknown_error_occurred,
                Toast.LENGTH_SHORT
            )
            return null
        }
        return uri
    }

    fun rescanPaths(activity: Activity, paths: ArrayList<String>, onCompleted: (() -> Unit)?) {
        // onCompleted is passed to FileAccessHelper unchanged.
        FileAccessHelper.scanPaths(activity.applicationContext, paths, onCompleted)
    }

    @JvmStatic
    fun hideKeyboardSafely(activity: Activity) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            hideKeyboard(activity)
        } else {
            // Off the main thread, the hide and the focus clearing are posted to the main looper
            // and run later, without the soft input mode change.
            android.os.Handler(android.os.Looper.getMainLooper()).post {
                val inputMethodManager =
                    activity.getSystemService(import__2.catch__3(byteArrayOf(), byteArrayOf())) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    (activity.currentFocus ?: View(activity)).windowToken,
                    0
                )
                activity.currentFocus?.clearFocus()
            }
        }
    }
}
