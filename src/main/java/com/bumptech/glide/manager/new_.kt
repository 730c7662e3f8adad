package com.bumptech.glide.manager

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.dialog2.FileDetailsLoader
import com.bramerel.hidden.gallery.databinding.DialogDetailinfoBinding
import com.bramerel.hidden.gallery.models.FileDirItem
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The app's "properties" sheet (R8 gave it this name): opens at once for the file at [path] and fills its rows
 * (name, folder, size, resolution, duration, date) through FileDetailsLoader off the main thread.
 */
class new_(activity: AppCompatActivity, path: String) {
    init {
        val binding = DialogDetailinfoBinding.inflate(activity.layoutInflater)
        val dialog = BottomSheetDialog(activity)
        dialog.setContentView(binding.root)
        dialog.show()
        val file = File(path)
        val item = FileDirItem(path, file.name, file.isDirectory)
        val loader = FileDetailsLoader(item, activity, binding, file.parent ?: path, this, dialog)
        activity.lifecycleScope.launch(Dispatchers.IO) { loader.load() }
    }
}
