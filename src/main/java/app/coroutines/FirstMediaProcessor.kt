package app.coroutines

import com.bramerel.hidden.gallery.viewmodel.SelectionManager

internal suspend fun firstMediaProcessor() {
  SelectionManager.pinnedReadOnly.value.toList().firstOrNull()?.let {
    SelectionManager.selectItem(data = it)
    SelectionManager.unpinItem(data = it)
  }
}
