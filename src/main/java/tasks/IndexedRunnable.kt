package tasks

import app.photo.edit.EditState
import app.util2.FileAccessHelper
import com.bramerel.hidden.gallery.App
import com.bramerel.hidden.gallery.views.photoedit.FileSaveHelper
import java.io.File
import java.io.IOException

/**
 * A background step picked by [kind]. Kind 20 (FileSaveHelper's executor): makes the file named [extra] in
 * the app's edit folder and posts the outcome (made, path) to the helper's result.
 */
class IndexedRunnable(val kind: Int, val target: Any?, val extra: Any?) : Runnable {
    override fun run() {
        val helper = target as FileSaveHelper
        val state = EditState()
        try {
            val file = File(FileAccessHelper.getFolderPath(App.instance), extra as String)
            state.enabled = file.createNewFile() || file.isFile
            state.label = file.absolutePath
        } catch (e: IOException) {
            state.enabled = false
        }
        helper.resultLiveData.postValue(state)
    }
}
