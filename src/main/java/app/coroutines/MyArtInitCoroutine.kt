/*
 * Resets MyArtActivity to its plain state. It clears every selection and any pending select-all,
 * hides the delete button, and sets the toolbar title and back icon. It touches views, so it must
 * run on the main thread.
 */
package app.coroutines

import com.bramerel.hidden.gallery.extensions.hide
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.MyArtActivity
import com.bramerel.hidden.gallery.viewmodel.SelectionViewModel

suspend fun myArtInitCoroutine(activity: MyArtActivity) {
	SelectionViewModel.clearAllSelections()
	SelectionViewModel.selectAllPending = false
	activity.binding.deleteButton.hide()
	activity.binding.toolbar.setTitle(activity.getString(R.string.my_artwork))
	activity.binding.toolbar.setNavigationIcon(R.drawable.ic_go_back)
}
