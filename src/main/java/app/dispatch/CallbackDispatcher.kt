/*
 * Routes framework callbacks (activity results, toolbar menu clicks, swipe-to-refresh and native
 * ad loads) to screens chosen by the integer kind, which fixes at construction which branch runs
 * and what type target is cast to. Each method switches on kind, casts target to the expected
 * screen (or ad unit id string), and then updates that screen's state or launches work in its
 * lifecycle scope. A kind/target mismatch fails at the cast, so the creator must pair them
 * consistently.
 */
package app.dispatch

import ai.ultraphoto.hiddengallery.plus.Doodler
import android.app.Activity
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.async.loadGalleryPhotos
import app.async.GalleryVideoLoader
import app.async.MyWorkRefreshContinuation
import app.async.MyWorkSlidesRefresher
import callbacks.ActivityCallback
import choice.ChoiceItem
import com.google.android.gms.ads.nativead.NativeAd
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.CleanUpMainActivity
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import com.bramerel.hidden.gallery.activities.PermissionBlankActivity
import com.bramerel.hidden.gallery.activities.SetWallpaperActivity
import com.bramerel.hidden.gallery.activities.SlideShowEditActionsTypeEnum
import com.bramerel.hidden.gallery.activities.VaultSelectActivity
import com.bramerel.hidden.gallery.fragment.AlbumFragment
import com.bramerel.hidden.gallery.fragment.GalleryPhotoFragment
import com.bramerel.hidden.gallery.fragment.GalleryVideoFragment
import com.bramerel.hidden.gallery.fragment.MyWorkPhotoFragment
import com.bramerel.hidden.gallery.fragment.MyWorkSlidesFragment
import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity
import com.bramerel.hidden.gallery.viewmodel.SelectionViewModel
import kotlinx.coroutines.Dispatchers
import Coroutines.CoroutineLauncher
import app.dialog2.RadioChoicePicker
import app.coroutines.cleanUpRefresh
import app.coroutines.favoriteToggleJob
import app.coroutines.MediaFolderLoadLambda2
import app.coroutines.vaultSelectMove
import com.bramerel.hidden.gallery.vo.VaultMoveVO
import results.ResultCallback
import app.util.LifecycleScopes
import app.util.FrameworkHelper

/**
 * target is untyped and cast per branch, so one instance serves exactly one of the listener roles
 * that its kind selects.
 */
class CallbackDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : ResultCallback<Any?>,
    SwipeRefreshLayout.OnRefreshListener,
    Toolbar.OnMenuItemClickListener,
    com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {

    /**
     * Each branch assumes a different value type: a map for kind 5, nothing read for kind 21, and
     * an ActivityResult for every other kind.
     */
    override fun onResult(value: Any?) {
        when (kind) {
            5 -> {
                // An empty map skips everything, so neither the action nor the denial counter
                // changes.
                if ((value as Map<*, *>).isNotEmpty()) {
                    val activity = target as SlideShowEditActivity
                    // Permission is checked again here rather than trusted from the map's
                    // contents; only a grant selects MUSIC and resets the counter.
                    if (FrameworkHelper.hasMediaPermission(activity)) {
                        activity.selectedAction = SlideShowEditActionsTypeEnum.MUSIC
                        activity.permissionDeniedCount = 0
                        activity.applySelectedAction()
                    } else {
                        // Increments once per denied result and is only reset by a later grant, so
                        // it counts consecutive denials.
                        activity.permissionDeniedCount++
                    }
                }
            }
            21 -> {
                val activity = target as PermissionBlankActivity
                // Finishes with RESULT_OK and an empty Intent whatever value arrived.
                activity.setResult(android.app.Activity.RESULT_OK, android.content.Intent())
                activity.finish()
            }
            else -> {
                val result = value as ActivityResult
                val activity = target as VaultSelectActivity
                // Only an OK result starts the move; any other code (such as cancel) drops the
                // selection so it is not reused later.
                if (result.resultCode == Activity.RESULT_OK) {
                    val folderName = activity.targetVault
                    val moveMode = activity.hasPendingMove
                    // Binds vaultSelectMove to this activity so moveItems can invoke it per
                    // VaultMoveVO.
                    val job: suspend (VaultMoveVO) -> Unit = { vaultSelectMove(it, activity) }
                    activity.moveItems(folderName, activity.selectedItems, moveMode, job)
                } else {
                    activity.selectedItems.clear()
                }
            }
        }
    }

    /**
     * Returning true consumes the click; false lets other handlers see it.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        var handled = false
        when (kind) {
            19 -> {
                val activity = target as MediaDetailActivity
                // With no current media, neither favorite nor detail acts, yet the click is still
                // reported as handled at the end.
                if (activity.getCurrentMedia() != null) {
                    val itemId = item.itemId
                    if (itemId == R.id.menu_favorite) {
                        val media = activity.getCurrentMedia()
                        if (media != null) {
                            // The flag is flipped in memory first; favoriteToggleJob then runs on
                            // the IO dispatcher within the activity's lifecycle scope.
                            media.isFavorite = !media.isFavorite
                            val scope = LifecycleScopes.lifecycleScope(activity)
                            val io = Dispatchers.IO
                            CoroutineLauncher.launch(scope, io, null,
                                { favoriteToggleJob(activity, media) }, 2)
                        }
                    } else {
                        if (itemId != R.id.menu_detail) {
                            // Items other than favorite and detail return false here so the
                            // toolbar can pass them on.
                            return handled
                        }
                        if (activity.getCurrentMedia() != null) {
                            val path = activity.currentPath
                            // Re-checks current media before passing the activity and its current
                            // path on.
                            com.bumptech.glide.manager.new_(activity, path)
                        }
                    }
                }
                return true
            }
            else -> {
                // Only the save item is handled; the picker offers three choices with ids 1, 2 and
                // 3, and the choice is reported to an ActivityCallback of kind 11.
                if (item.itemId == R.id.save) {
                    val activity = target as SetWallpaperActivity
                    val options = arrayListOf(
                        ChoiceItem(1, activity.getString(R.string.home_screen)),
                        ChoiceItem(2, activity.getString(R.string.lock_screen)),
                        ChoiceItem(3, activity.getString(R.string.home_and_lock_screen)),
                    )
                    val callback = ActivityCallback(activity, 11)
                    RadioChoicePicker(activity, options, callback)
                    handled = true
                }
                return handled
            }
        }
    }

    /**
     * Here target is the ad unit id, used as the key in both NativeAdManager maps.
     */
    override fun onNativeAdLoaded(nativeAd: com.google.android.gms.ads.nativead.NativeAd) {
        val unitId = target as String
        // Removing the id from loadingIds before storing the ad ends its in-flight state; the
        // stored pair pairs the ad with false.
        ads.NativeAdManager.loadingIds.remove(unitId)
        ads.NativeAdManager.pendingAds[unitId] = nativeAd to false
        Doodler.doSet(unitId, nativeAd)
    }

    override fun onRefresh() {
        when (kind) {
            // The coroutine is launched and then, in this same call, screenshot scanning and stats
            // loading are started directly.
            18 -> {
                val activity = target as CleanUpMainActivity
                CoroutineLauncher.launch(
                    LifecycleScopes.lifecycleScope(activity),
                    null,
                    null,
                    { cleanUpRefresh(activity) },
                    3,
                )
                activity.scanScreenshots()
                activity.loadCleanupStats()
            }
            20 -> {
                val activity = target as MediaFolderActivity
                CoroutineLauncher.launch(
                    LifecycleScopes.lifecycleScope(activity),
                    null,
                    null,
                    { MediaFolderLoadLambda2(activity) },
                    3,
                )
            }
            // Album refresh calls loadAlbums directly with no coroutine launch.
            25 -> {
                (target as AlbumFragment).loadAlbums()
            }
            26 -> {
                val fragment = target as GalleryPhotoFragment
                CoroutineLauncher.launch(
                    LifecycleScopes.lifecycleScope(fragment),
                    null,
                    null,
                    { loadGalleryPhotos(fragment) },
                    3,
                )
            }
            27 -> {
                val fragment = target as GalleryVideoFragment
                CoroutineLauncher.launch(
                    LifecycleScopes.lifecycleScope(fragment),
                    null,
                    null,
                    { GalleryVideoLoader(fragment) },
                    3,
                )
            }
            28 -> {
                val fragment = target as MyWorkPhotoFragment
                CoroutineLauncher.launch(
                    LifecycleScopes.lifecycleScope(fragment),
                    null,
                    null,
                    { MyWorkRefreshContinuation(fragment) },
                    3,
                )
                // While a select-all is pending, the direct loadMedia call is skipped and only the
                // launched refresh runs.
                if (!SelectionViewModel.selectAllPending) {
                    fragment.loadMedia()
                }
            }
            else -> {
                // Every kind not listed above is treated as a MyWorkSlidesFragment.
                val fragment = target as MyWorkSlidesFragment
                CoroutineLauncher.launch(
                    LifecycleScopes.lifecycleScope(fragment),
                    null,
                    null,
                    { MyWorkSlidesRefresher(fragment) },
                    3,
                )
                // Same rule as the photo tab: loadSlides is skipped while select-all is pending.
                if (!SelectionViewModel.selectAllPending) {
                    fragment.loadSlides()
                }
            }
        }
    }
}
