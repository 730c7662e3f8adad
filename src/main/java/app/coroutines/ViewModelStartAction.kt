package app.coroutines

import com.bramerel.hidden.gallery.viewmodel.SelectionManager

internal suspend fun viewModelStartAction() {
  SelectionManager.clearSelection()
}
