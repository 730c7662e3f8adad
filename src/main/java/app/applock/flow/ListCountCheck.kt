package app.applock.flow

import com.bramerel.hidden.gallery.lock.models.AppLockData
import com.bramerel.hidden.gallery.lock.viewmodel.AppLockListViewModel

// State is 0 to check against the locked apps or 1 to check against the unlocked apps
suspend fun ListCountCheck(State:Int,unlockedList:List<AppLockData>,lockedList:List<AppLockData>,viewModel: AppLockListViewModel): ListCountResult {
    return when(State) {
        0 -> ListCountResult(
                lockedList.size,
                (lockedList.size == viewModel.lockedApps.value.size),
                0)
        1 -> ListCountResult(
            unlockedList.size,
            (unlockedList.size == viewModel.unlockedApps.value.size),
            1)
        else -> throw IllegalStateException("")

    }

}
