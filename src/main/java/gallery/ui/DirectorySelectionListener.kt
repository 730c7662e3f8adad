package gallery.ui

/** Told which folder was picked in the folder list. */
interface DirectorySelectionListener {
    fun onDirectorySelected(name: String, path: String)
}
