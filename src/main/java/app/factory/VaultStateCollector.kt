/*
 * Pushes each value from a flow into one of several screens, and the index fixed at construction
 * decides how the value is cast and which screen is updated. Indexes 0 to 5 are handled directly
 * in emit: app-lock lists, the lock or unlock button, a one-shot capture that stops the flow,
 * cleanup events and a photo list. Every other index goes to updateVaultList, which fills a vault
 * grid and then ends its pull-to-refresh after a one-second pause. Each branch casts both the
 * value and the owner, so a type that does not match the index fails with ClassCastException. The
 * suppression lets the file use the library-internal AbortFlowException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.factory

import app.analytics.ActivityEvent
import app.analytics.ActivityEventReady
import app.analytics.ScanMediaCompleteTask
import app.applock.flow.ListCountResult
import kotlinx.coroutines.Dispatchers
import Coroutines.CoroutineLauncher
import app.coroutines.CleanUpMainLoadCoroutine
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.App
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.CleanUpMainActivity
import com.bramerel.hidden.gallery.fragment.MyWorkPhotoFragment
import com.bramerel.hidden.gallery.fragment.VaultAllFragment
import com.bramerel.hidden.gallery.fragment.VaultPhotoFragment
import com.bramerel.hidden.gallery.fragment.VaultSelectAllFragment
import com.bramerel.hidden.gallery.fragment.VaultSelectPhotoFragment
import com.bramerel.hidden.gallery.fragment.VaultSelectVideoFragment
import com.bramerel.hidden.gallery.fragment.VaultVideoFragment
import com.bramerel.hidden.gallery.lock.fragment.AppLockFragment
import com.bramerel.hidden.gallery.lock.fragment.AppUnLockFragment
import com.bramerel.hidden.gallery.lock.fragment.LockFragment
import com.bramerel.hidden.gallery.lock.models.AppLockData
import com.bramerel.hidden.gallery.models.BaseData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

/**
 * Flow collector shared by several screens; [caseIndex] selects which owner
 * the emitted value is applied to.
 */
class VaultStateCollector(
    private val fragment: Any,
    private val caseIndex: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // The bare cast smart-casts value to a list for the rest of the branch, and a
                // value that is not a list throws here.
                value as List<AppLockData>
                val fragment = fragment as AppLockFragment
                val list: List<AppLockData> = value.filter {
                    // Drops the app's own package so it is never shown for locking; App.instance
                    // must already be set, or the !! throws.
                    it.packageName != App.instance!!.packageName
                }
                val binding = fragment.binding
                // An empty list after filtering shows the empty layout and the set-up button and
                // hides the grid; for example, a list holding only this app's own entry ends up
                // empty.
                MediaUtils.setVisibleOrGone(binding.noAppLayout, list.isEmpty())
                MediaUtils.setVisibleOrGone(binding.appLockListGrid, list.isNotEmpty())
                fragment.adapter.setItems(list)
                MediaUtils.setVisibleOrGone(binding.setUpNowButton, list.isEmpty())
            }

            1 -> {
                value as List<AppLockData>
                val fragment = fragment as AppUnLockFragment
                val list: List<AppLockData> = value.filter {
                    it.packageName != App.instance!!.packageName
                }
                // Here the binding is nullable, so each view is changed only while a binding
                // exists, but the adapter still receives the list either way.
                fragment.binding?.noAppLayout?.let { MediaUtils.setVisibleOrGone(it, list.isEmpty()) }
                fragment.binding?.appUnLockList?.let {
                    MediaUtils.setVisibleOrGone(
                        it,
                        list.isNotEmpty()
                    )
                }
                fragment.adapter.setItems(list)
            }

            2 -> {
                value as ListCountResult
                val fragment = fragment as LockFragment
                // Both counts come from the view model's current lists, and the emitted value
                // supplies only the selection count and the mode.
                val unlockCount = fragment.viewModel.unlockedApps.value.size
                val lockCount = fragment.viewModel.lockedApps.value.size
                val binding = fragment.binding
                binding.operateButton.isSelected = value.selectedCount > 0
                // Mode 0 is the unlock side; with selectedCount 2 and unlockCount 5 the button is
                // selected and shows unlock_s formatted with 2 and 5, and with selectedCount 0 it
                // shows plain unlock text and is not selected.
                if (value.mode == 0) {
                    MediaUtils.setVisibleOrGone(binding.operateButton, unlockCount > 0)
                    binding.operateButton.text =
                        if (value.selectedCount > 0) fragment.getString(
                            R.string.unlock_s,
                            value.selectedCount,
                            unlockCount
                        ) else fragment.getString(
                            R.string.unlock
                        )
                } else {
                    // Any mode other than 0 is treated as the lock side, using the locked-app
                    // count and the lock strings in the same way.
                    MediaUtils.setVisibleOrGone(binding.operateButton, lockCount > 0)
                    binding.operateButton.text =
                        if (value.selectedCount > 0) fragment.getString(
                            R.string.lock_s,
                            value.selectedCount,
                            lockCount
                        ) else fragment.getString(R.string.lock)
                }
            }

            3 -> {
                // Keeps the first emitted value and stops the collection.
                val fragment = fragment as Ref.ObjectRef<Any?>
                fragment.element = value
                // The exception carries this collector, so the code that catches it can tell this
                // abort apart from others.
                throw AbortFlowException(this)
            }

            4 -> {
                val event = value as ActivityEvent
                // A ScanMediaCompleteTask is ignored even when it is also an ActivityEventReady;
                // any other ready event clears scanStarted before loading starts.
                if (event !is ScanMediaCompleteTask && event is ActivityEventReady) {
                    val fragment = fragment as CleanUpMainActivity
                    fragment.scanStarted = false
                    // The activity and the event that triggered the load are handed to
                    // CleanUpMainLoadCoroutine, which runs on Dispatchers.Main.
                    CoroutineLauncher.withContext(Dispatchers.Main, CleanUpMainLoadCoroutine(fragment, event))
                }
            }

            5 -> {
                value as List<*>
                val fragment = fragment as MyWorkPhotoFragment
                // Elements that are not BaseData are dropped, and a fresh ArrayList replaces the
                // adapter's items; notifyDataSetChanged then redraws the whole list because no
                // item-level change is reported.
                fragment.adapter.items = ArrayList(value.filterIsInstance<BaseData>())
                fragment.adapter.notifyDataSetChanged()
            }

            else -> {
                // Every index outside 0 to 5, including negative ones, reaches this point, and its
                // value must be a list of BaseData.
                updateVaultList(value as List<BaseData>)
            }
        }
    }

    /**
     * Every branch follows one pattern: show the refresh layout only when the list is non-empty,
     * show the empty text and image only when it is empty, set the adapter items, wait, then stop
     * the refresh spinner.
     */
    private suspend fun updateVaultList(value: List<BaseData>) {
        // Any index not matched below, such as 11 or a negative one, is treated as the video vault
        // screen.
        when (caseIndex) {
            6 -> {
                val fragment = fragment as VaultAllFragment
                fragment.binding?.vaultAllRefreshLayout?.let {
                    MediaUtils.setVisibleOrGone(
                        it,
                        value.isNotEmpty()
                    )
                }
                fragment.binding?.noContentText?.let { MediaUtils.setVisibleOrGone(it, value.isEmpty()) }
                fragment.binding?.noContentImage?.let { MediaUtils.setVisibleOrGone(it, value.isEmpty()) }
                fragment.adapter.setItems(value)
                // The delay suspends emit, so the flow's next value waits at least one second; the
                // binding is read again afterwards and is skipped if it has become null in the
                // meantime.
                CoroutineLauncher.delay(1000L)
                fragment.binding?.vaultAllRefreshLayout?.isRefreshing = false
            }

            7 -> {
                val fragment = fragment as VaultPhotoFragment
                fragment.binding?.noContentText?.let { MediaUtils.setVisibleOrGone(it, value.isEmpty()) }
                fragment.binding?.noContentImage?.let { MediaUtils.setVisibleOrGone(it, value.isEmpty()) }
                fragment.binding?.vaultPhotoRefreshLayout?.let {
                    MediaUtils.setVisibleOrGone(
                        it,
                        value.isNotEmpty()
                    )
                }
                fragment.adapter.setItems(value)
                CoroutineLauncher.delay(1000L)
                fragment.binding?.vaultPhotoRefreshLayout?.isRefreshing = false
            }

            // The selection screens repeat the plain vault screens field for field, so a change to
            // one usually needs the same change in its twin.
            8 -> {
                val fragment = fragment as VaultSelectAllFragment
                fragment.binding?.vaultAllRefreshLayout?.let {
                    MediaUtils.setVisibleOrGone(
                        it,
                        value.isNotEmpty()
                    )
                }
                fragment.binding?.noContentText?.let { MediaUtils.setVisibleOrGone(it, value.isEmpty()) }
                fragment.binding?.noContentImage?.let { MediaUtils.setVisibleOrGone(it, value.isEmpty()) }
                fragment.adapter.setItems(value)
                CoroutineLauncher.delay(1000L)
                fragment.binding?.vaultAllRefreshLayout?.isRefreshing = false
            }

            9 -> {
                val fragment = fragment as VaultSelectPhotoFragment
                fragment.binding?.noContentText?.let { MediaUtils.setVisibleOrGone(it, value.isEmpty()) }
                fragment.binding?.noContentImage?.let { MediaUtils.setVisibleOrGone(it, value.isEmpty()) }
                fragment.binding?.vaultPhotoRefreshLayout?.let {
                    MediaUtils.setVisibleOrGone(
                        it,
                        value.isNotEmpty()
                    )
                }
                fragment.adapter.setItems(value)
                CoroutineLauncher.delay(1000L)
                fragment.binding?.vaultPhotoRefreshLayout?.isRefreshing = false
            }

            10 -> {
                val fragment = fragment as VaultSelectVideoFragment
                fragment.binding?.noContentText?.let { MediaUtils.setVisibleOrGone(it, value.isEmpty()) }
                fragment.binding?.noContentImage?.let { MediaUtils.setVisibleOrGone(it, value.isEmpty()) }
                fragment.binding?.vaultVideoRefreshLayout?.let {
                    MediaUtils.setVisibleOrGone(
                        it,
                        value.isNotEmpty()
                    )
                }
                fragment.adapter.setItems(value)
                CoroutineLauncher.delay(1000L)
                fragment.binding?.vaultVideoRefreshLayout?.isRefreshing = false
            }

            else -> {
                // This fallback mirrors case 10 but casts to VaultVideoFragment, so an index that
                // does not match fails at this cast.
                val fragment = fragment as VaultVideoFragment
                fragment.binding?.noContentText?.let { MediaUtils.setVisibleOrGone(it, value.isEmpty()) }
                fragment.binding?.noContentImage?.let { MediaUtils.setVisibleOrGone(it, value.isEmpty()) }
                fragment.binding?.vaultVideoRefreshLayout?.let {
                    MediaUtils.setVisibleOrGone(
                        it,
                        value.isNotEmpty()
                    )
                }
                fragment.adapter.setItems(value)
                CoroutineLauncher.delay(1000L)
                fragment.binding?.vaultVideoRefreshLayout?.isRefreshing = false
            }
        }
    }
}
