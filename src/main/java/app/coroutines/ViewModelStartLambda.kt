package app.coroutines

import com.bramerel.hidden.gallery.viewmodel.SelectionViewModel

// Clear Media Selection Data

suspend fun startSelectionViewModel() {
    SelectionViewModel.clearMediaSelection()
}
