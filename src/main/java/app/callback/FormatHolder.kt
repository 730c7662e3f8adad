package app.callback

/** Told that a view of the photo editor was tapped, before that view is selected. */
interface FormatHolder {
    fun onClick()
}
