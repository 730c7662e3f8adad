package app.coroutines

import app.util2.hide
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.MyArtActivity
import com.bramerel.hidden.gallery.viewmodel.SelectionViewModel

suspend fun myArtInitCoroutine(activity: MyArtActivity) {
	SelectionViewModel.clearAllSelections()
	SelectionViewModel.selectAllPending = false
	hide(activity.getBinding().selectionText)
	activity.getBinding().toolbar.setTitle(activity.getString(R.string.my_artwork))
	activity.getBinding().toolbar.setNavigationIcon(R.drawable.ic_go_back)
}
