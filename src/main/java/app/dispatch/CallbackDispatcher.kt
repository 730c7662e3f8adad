package app.dispatch

import ai.ultraphoto.hiddengallery.plus.Doodler
import analytics.PlayerIdentity
import android.app.Activity
import android.view.Display
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.Toolbar
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.VideoSize
import androidx.media3.common.text.CueGroup
import androidx.media3.exoplayer.source.BundledExtractorsAdapter
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.extractor.text.SubtitleExtractor
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.async.loadGalleryPhotos
import app.async.GalleryVideoLoader
import app.async.MyWorkRefreshContinuation
import app.async.MyWorkSlidesRefresher
import callbacks.ActivityCallback
import choice.ChoiceItem
import com.google.android.gms.ads.nativead.NativeAd
import com.google.common.collect.ImmutableList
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
import events.ValueEvent
import extractor.ExtractorsProvider
import extractor.StreamMetadata
import extractor.TimestampConverter
import app.coroutines.cleanUpRefresh
import app.coroutines.favoriteToggleJob
import app.coroutines.MediaFolderLoadLambda2
import jobs.VaultMoveJob
import listeners.ValueEventListener
import mediautil.ListenerEvent
import mediautil.MediaLog
import mediautil.NumberUtils
import mediautil.ValueConsumer
import results.ResultCallback
import text.CueSample
import text.TimedCues
import trackselection.TrackInfoFactory
import app.util.LifecycleScopes
import app.util.FrameworkHelper
import video.FrameReleaseHelper

class CallbackDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : ExtractorFactory,
    TrackInfoFactory,
    ValueEventListener,
    TimestampConverter,
    ResultCallback<Any?>,
    ValueConsumer<Any?>,
    ListenerEvent<Any?>,
    SwipeRefreshLayout.OnRefreshListener,
    Toolbar.OnMenuItemClickListener,
    com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {

    override fun accept(value: Any?) {
        when (kind) {
            14 -> {
                val cue = value as TimedCues
                val extractor = target as SubtitleExtractor
                val startTimeUs = cue.startTimeUs
                val entry = CueSample(startTimeUs, com.bumptech.glide.manager.new_.return__3(cue.durationUs, cue.cues))
                extractor.new__2.add(entry)
                val seekUs = extractor.catch__3
                // -9223372036854775807 marks an unset seek position
                if (seekUs == -9223372036854775807L || cue.startTimeUs >= seekUs) {
                    extractor.if__3(entry)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as com.google.common.collect.ImmutableList.Builder<TimedCues>).add(value as TimedCues)
            }
        }
    }

    override fun createExtractor(playerId: PlayerIdentity?): ProgressiveExtractor =
        BundledExtractorsAdapter(target as ExtractorsProvider)

    override fun createTrackSelections(
        rendererIndex: Int,
        group: TrackGroup,
        formatSupport: IntArray,
    ): com.google.common.collect.ImmutableList<androidx.media3.exoplayer.trackselection.if__2> {
        val builder = com.google.common.collect.ImmutableList.builder<androidx.media3.exoplayer.trackselection.if__2>()
        for (i in 0 until group.length) {
            val support = formatSupport[i]
            val parameters = target as DefaultTrackSelector.Parameters
            builder.add(
                androidx.media3.exoplayer.trackselection.if__2(
                    rendererIndex,
                    group,
                    i,
                    parameters,
                    support,
                )
            )
        }
        return builder.build()
    }

    fun updateRefreshRate(display: Display?) {
        val helper = target as FrameReleaseHelper
        if (display != null) {
            helper.vsyncDurationNs = (1E9 / display.refreshRate).toLong()
            // The offset is 80% of one refresh period.
            helper.vsyncOffsetNs = helper.vsyncDurationNs * 80L / 100L
        } else {
            MediaLog.warn("Unable to query display refresh rate")
            helper.vsyncDurationNs = -9223372036854775807L
            helper.vsyncOffsetNs = -9223372036854775807L
        }
    }

    override fun onValueEvent(event: ValueEvent) {
        val value = event.value
        @Suppress("UNCHECKED_CAST")
        (target as (Int?) -> Any?).invoke(value)
    }

    override fun onResult(value: Any?) {
        when (kind) {
            5 -> {
                if ((value as Map<*, *>).isNotEmpty()) {
                    val activity = target as SlideShowEditActivity
                    if (FrameworkHelper.hasMediaPermission(activity)) {
                        activity.selectedAction = SlideShowEditActionsTypeEnum.MUSIC
                        activity.permissionDeniedCount = 0
                        activity.applySelectedAction()
                    } else {
                        activity.permissionDeniedCount++
                    }
                }
            }
            21 -> {
                val activity = target as PermissionBlankActivity
                activity.setResult(android.app.Activity.RESULT_OK, android.content.Intent())
                activity.finish()
            }
            else -> {
                val result = value as ActivityResult
                val activity = target as VaultSelectActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    val folderName = activity.folderName
                    val moveMode = activity.moveMode
                    val job = VaultMoveJob(activity, null)
                    activity.moveToFolder(folderName, activity.selectedItems, moveMode, job)
                } else {
                    activity.selectedItems.clear()
                }
            }
        }
    }

    override fun invoke(value: Any?) {
        val listener = value as androidx.media3.common.switch__2
        when (kind) {
            6 -> listener.instanceof__3(target as MediaMetadata)
            7 -> listener.throws__3(target as AudioAttributes)
            8 -> listener.a(target as TrackSelectionParameters)
            9 -> listener.b(target as CueGroup)
            10 -> listener.instanceof__3((target as androidx.media3.exoplayer.static__2).break__2.a)
            11 -> listener.c(target as Metadata)
            else -> listener.extends__3(target as VideoSize)
        }
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        val metadata = target as StreamMetadata
        return NumberUtils.constrainValue(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        var handled = false
        when (kind) {
            19 -> {
                val activity = target as MediaDetailActivity
                if (activity.getCurrentMedia() != null) {
                    val itemId = item.itemId
                    if (itemId == R.id.menu_favorite) {
                        val media = activity.getCurrentMedia()
                        if (media != null) {
                            media.isFavorite = !media.isFavorite
                            val scope = LifecycleScopes.lifecycleScope(activity)
                            val main = Dispatchers.Main
                            CoroutineLauncher.launch(scope, main, null,
                                { favoriteToggleJob(activity, media) }, 2)
                        }
                    } else {
                        if (itemId != R.id.menu_detail) {
                            return handled
                        }
                        if (activity.getCurrentMedia() != null) {
                            val path = activity.currentPath
                            com.bumptech.glide.manager.new_(activity, path)
                        }
                    }
                }
                return true
            }
            else -> {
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

    override fun onNativeAdLoaded(nativeAd: com.google.android.gms.ads.nativead.NativeAd) {
        val unitId = target as String
        ads.NativeAdManager.loadingIds.remove(unitId)
        ads.NativeAdManager.pendingAds[unitId] = nativeAd to false
        Doodler.doSet(unitId, nativeAd)
    }

    override fun onRefresh() {
        when (kind) {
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
                    MyWorkRefreshContinuation(fragment, null),
                    3,
                )
                if (!SelectionViewModel.selectAllPending) {
                    fragment.loadMedia()
                }
            }
            else -> {
                val fragment = target as MyWorkSlidesFragment
                CoroutineLauncher.launch(
                    LifecycleScopes.lifecycleScope(fragment),
                    null,
                    null,
                    MyWorkSlidesRefresher(fragment, null),
                    3,
                )
                if (!SelectionViewModel.selectAllPending) {
                    fragment.loadSlides()
                }
            }
        }
    }
}
