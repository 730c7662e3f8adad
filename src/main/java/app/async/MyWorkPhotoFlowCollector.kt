package app.async

import app.factory.VaultStateCollector
import com.bramerel.hidden.gallery.fragment.MyWorkPhotoFragment
import com.bramerel.hidden.gallery.viewmodel.SelectionViewModel

class MyWorkPhotoFlowCollector(private val fragment: MyWorkPhotoFragment) {
    // The shared flow never completes, so this suspends until cancelled.
    suspend operator fun invoke() {
        SelectionViewModel.mediaFlow.collect(VaultStateCollector(fragment, 5))
    }
}
