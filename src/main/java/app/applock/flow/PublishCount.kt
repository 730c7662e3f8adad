/*
 * Pushes the given count to the view model's lockCount flow.
 */
package app.applock.flow

import com.bramerel.hidden.gallery.lock.viewmodel.AppLockListViewModel

suspend fun PublishCount(viewModel: AppLockListViewModel, count:Int) {
        viewModel.lockCount.emit(count)
}
