package gallery.ui

/** Told when the folder list popup closes. */
interface PopupDismissCallback {
    fun onDismiss()
}
