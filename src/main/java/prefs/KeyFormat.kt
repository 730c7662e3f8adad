package prefs

import android.content.Context
import android.content.SharedPreferences
import android.os.Environment

/**
 * The app's storage settings (MediaUtils.getPreferences; kind 15 of a merged class, the only kind used):
 * the SD card and USB (OTG) volume paths and the document-tree URIs granted for them.
 */
class KeyFormat(@JvmField val context: Context, kind: Int) {
    @JvmField
    val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_storage", Context.MODE_PRIVATE)

    var sdTreeUri: String
        get() = preferences.getString(SD_TREE_URI, "")!!
        set(value) = preferences.edit().putString(SD_TREE_URI, value).apply()

    var otgTreeUri: String
        get() = preferences.getString(OTG_TREE_URI, "")!!
        set(value) = preferences.edit().putString(OTG_TREE_URI, value).apply()

    var sdCardPath: String
        get() = preferences.getString(SD_CARD_PATH, "")!!.ifEmpty { detectSdCardPath() }
        set(value) = preferences.edit().putString(SD_CARD_PATH, value).apply()

    var otgPath: String
        get() = preferences.getString(OTG_PATH, "")!!
        set(value) = preferences.edit().putString(OTG_PATH, value).apply()

    fun resetSdTreeUri() {
        sdTreeUri = ""
    }

    fun readStoragePath(): String = sdCardPath

    fun readRootPath(): String = otgPath

    // The root of the first removable volume the system lists (its app folder lies under Android/data)
    private fun detectSdCardPath(): String {
        val internal = Environment.getExternalStorageDirectory().absolutePath
        return context.getExternalFilesDirs(null).filterNotNull()
            .map { it.absolutePath.substringBefore("/Android/data") }
            .firstOrNull { it != internal }.orEmpty()
    }

    companion object {
        private const val SD_TREE_URI = "sd_tree_uri"
        private const val OTG_TREE_URI = "otg_tree_uri"
        private const val SD_CARD_PATH = "sd_card_path"
        private const val OTG_PATH = "otg_path"
    }
}
