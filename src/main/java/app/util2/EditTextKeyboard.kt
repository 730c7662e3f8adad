package app.util2

import androidx.appcompat.widget.AppCompatEditText

/** Opens the soft keyboard on this field. */
fun AppCompatEditText.showKeyboard() = MediaUtils.showKeyboard(this)
