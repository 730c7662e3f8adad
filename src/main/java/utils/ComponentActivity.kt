package utils

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import com.bramerel.hidden.gallery.extensions.`ComponentActivityKt$onGalleryBackPressed$1`

/** Runs [onBack] on a back press while this screen lives. */
fun ComponentActivity.handleBackPress(onBack: () -> Unit) {
    onBackPressedDispatcher.addCallback(this, `ComponentActivityKt$onGalleryBackPressed$1`(onBack))
}

/** Closes the soft keyboard this view has open. */
fun View.hideKeyboard() {
    val manager = context.getSystemService(InputMethodManager::class.java)
    manager?.hideSoftInputFromWindow(windowToken, 0)
}
