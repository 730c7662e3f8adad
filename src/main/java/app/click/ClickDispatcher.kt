/*
 * Routes clicks from many list adapters, dialogs and screens through one View.OnClickListener,
 * choosing the branch by the integer action code fixed at construction. onClick switches on that
 * code and either runs an inline branch or calls a private handler. Each branch casts the two
 * untyped payloads to the adapter, view holder, activity, key or data it expects, so a code paired
 * with payloads of other types fails with a ClassCastException when the view is clicked. Many
 * branches read the holder's current adapter position, look the row up in the adapter's own list,
 * and then update selection flags, call the adapter's listener or start another activity. A code
 * that matches no branch falls through to the branch that creates a vault folder.
 */
package app.click

import ads.NativeAdManager
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.work.import__2
import com.bumptech.glide.Glide
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.EditActivity
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import com.bramerel.hidden.gallery.activities.MultiplyLanguageActivity
import com.bramerel.hidden.gallery.activities.MyArtActivity
import com.bramerel.hidden.gallery.activities.PhotoEditActivity
import com.bramerel.hidden.gallery.activities.SlideShowEditActionsTypeEnum
import com.bramerel.hidden.gallery.activities.VaultPasswordActivity
import com.bramerel.hidden.gallery.activities.VaultSecurityActivity
import com.bramerel.hidden.gallery.adapters.AlbumsAdapter
import com.bramerel.hidden.gallery.adapters.EditDataAdapter
import com.bramerel.hidden.gallery.adapters.MediaDataAdapter
import com.bramerel.hidden.gallery.adapters.MediaFolderAdapter
import com.bramerel.hidden.gallery.adapters.MultiplyLanguageAdapter
import com.bramerel.hidden.gallery.adapters.MyWorkAdapter
import com.bramerel.hidden.gallery.adapters.VaultAdapter
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.AdFullNativeBinding
import com.bramerel.hidden.gallery.fragment.MyWorkPhotoFragment
import com.bramerel.hidden.gallery.models.DirectoryData
import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.models.VaultData
import com.bramerel.hidden.gallery.models.VaultDirectoryData
import com.bramerel.hidden.gallery.slideshow.adapter.AllMyStudioAdapter
import com.bramerel.hidden.gallery.slideshow.adapter.ColorListAdapter
import com.bramerel.hidden.gallery.slideshow.adapter.FontListAdapter
import com.bramerel.hidden.gallery.slideshow.adapter.LookupListAdapter
import com.bramerel.hidden.gallery.slideshow.adapter.MediaChooseAdapter
import com.bramerel.hidden.gallery.slideshow.adapter.MediaSelectAdapter
import com.bramerel.hidden.gallery.slideshow.adapter.MusicListAdapter
import com.bramerel.hidden.gallery.slideshow.adapter.MySlidesInHomeAdapter
import com.bramerel.hidden.gallery.slideshow.adapter.SlideImageDataAdapter
import com.bramerel.hidden.gallery.slideshow.adapter.SlideShowEditActionsAdapter
import com.bramerel.hidden.gallery.slideshow.adapter.SlideTextAdapter
import com.bramerel.hidden.gallery.slideshow.adapter.SlideTransitionAdapter
import com.bramerel.hidden.gallery.slideshow.transition.GSTransition
import com.bramerel.hidden.gallery.slideshow.ui.my_video.MyVideoActivity
import com.bramerel.hidden.gallery.slideshow.ui.pick_media.PickMediaActivity
import com.bramerel.hidden.gallery.slideshow.ui.select_music.SelectMusicActivity
import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity
import com.bramerel.hidden.gallery.slideshow.utils.Utils
import com.bramerel.hidden.gallery.viewmodel.SelectionViewModel
import com.bramerel.hidden.gallery.views.GalleryLinearLayoutManager
import com.bramerel.hidden.gallery.views.imageSelectDialog.SelectDirectoryAdapter
import com.bramerel.hidden.gallery.views.photoedit.ColorPickerAdapter
import com.bramerel.hidden.gallery.views.photoedit.EditingToolsAdapter
import com.bramerel.hidden.gallery.views.photoedit.EmojiBSFragment
import com.bramerel.hidden.gallery.views.photoedit.FilterViewAdapter
import com.bramerel.hidden.gallery.views.photoedit.StickerBSFragment
import com.bramerel.hidden.gallery.views.photoedit.StickerBitmapTarget
import com.bramerel.hidden.gallery.views.pinlockview.PinLockAdapter
import com.bramerel.hidden.gallery.views.pinlockview.PinLockView
import com.bramerel.hidden.gallery.App
import app.dialog2.VaultEditDialog as CreateFolderDialog
import app.util2.MediaUtils as AppUtils
import app.util2.FileAccessHelper
import app.editor.touch.addEmoji
import app.util2.MediaUtils
import app.util.FrameworkHelper
import java.io.File
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.media.model.MediaEntry
import app.player.PlaybackTimerTask
import app.analytics.PreferenceStore as VaultPrefs
import app.async.refreshMediaData
import slideedit.FilterPreviewTask
import slideedit.LookupApplyTask
import slideedit.SlideEditClickListener
import slideedit.SlideSelectTask
import app.slideshow.model.ItemSnapshot
import app.slideshow.model.PlaybackState
import com.bramerel.hidden.gallery.slideshow.ui.pick_media.SelectionChangeHandler
import tasks.BackgroundRunnable

/**
 * Shared click listener; [actionType] selects which adapter or screen handles the click,
 * [target] and [extra] carry the objects that handler works on.
 */
class ClickDispatcher(
    val actionType: Int,
    val target: Any?,
    val extra: Any?
) : View.OnClickListener {

    /**
     * Codes 13 to 28 go to the private handlers below, and codes 0 to 12 are handled inline. Any
     * other value, including a negative one, reaches the else branch, which expects the folder
     * dialog and a BaseActivity as payloads.
     */
    override fun onClick(v: View) {
        when (actionType) {
            13 -> onColorPicked(v)
            14 -> onEditingToolClick(v)
            15 -> onEmojiClick(v)
            16 -> onFilterSelected(v)
            17 -> onStickerClick(v)
            18 -> onPinDigitClick(v)
            19 -> onVaultAnswerSubmit(v)
            20 -> onAlbumClick(v)
            21 -> onEditItemClick(v)
            22 -> onMediaItemClick(v)
            23 -> onLastMediaItemClick(v)
            24 -> onMediaFolderItemClick(v)
            25 -> onLanguageItemClick(v)
            26 -> onMyWorkItemClick(v)
            27 -> onVaultItemClick(v)
            28 -> onNativeAdClick(v)
            0 -> {
                val adapter = target as AllMyStudioAdapter
                // getOrNull returns null for the -1 position of a detached holder or for an index
                // past the end of items. A click that arrives while a row is being removed is
                // therefore ignored rather than throwing.
                val data = adapter.items.getOrNull((extra as AllMyStudioAdapter.ItemViewHolder).absoluteAdapterPosition) ?: return
                val listener = adapter.onItemClickListener ?: return
                // The click listener is cast straight to MyVideoActivity, so any other listener
                // type throws ClassCastException here.
                val activity = listener as MyVideoActivity
                com.bumptech.glide.for__2.throws__3(activity, data.path, false, false, false)
            }
            1 -> {
                val adapter = target as ColorListAdapter
                // The raw string is stored before it is parsed. If Color.parseColor throws
                // IllegalArgumentException, selectedColor already holds the value and the rebind
                // below is skipped. A value such as "#FF0000" parses to the opaque int 0xFFFF0000.
                adapter.selectedColor = extra as String
                adapter.onColorClickListener(Color.parseColor(adapter.selectedColor))
                adapter.notifyDataSetChanged()
            }
            2 -> {
                val adapter = target as FontListAdapter
                val font = extra as ItemSnapshot
                // The same order value is passed to onFontClick and stored as selectedIndex, and
                // then the whole list is rebound.
                adapter.onFontClick(font.order)
                adapter.selectedIndex = font.order
                adapter.notifyDataSetChanged()
            }
            3 -> {
                val vh = target as LookupListAdapter.FilterViewHolder
                val adapter = extra as LookupListAdapter
                val item = vh.lookupItem ?: return
                // currentIndex is set before the listener check, so it changes even when no
                // listener is attached. The rebind at the end of the branch runs in both cases.
                adapter.currentIndex = vh.absoluteAdapterPosition
                val listener = adapter.listener
                if (listener != null) {
                    val lookupType = item.lookup.type
                    val activity = listener as SlideShowEditActivity
                    val renderer = activity.renderer
                    // A selected position of -1 means no slide is selected. In that case the
                    // lookup type is written to no slide, but playback is still stopped and
                    // LookupApplyTask still runs.
                    if (renderer != null && activity.mediaAdapter.getSelectedPosition() != -1) {
                        val index = activity.mediaAdapter.getSelectedPosition()
                        renderer.slides.slides[index].lookupType = lookupType
                    }
                    // The playback position and playing flag are read before stopPlayback and
                    // handed to LookupApplyTask, which runs on Dispatchers.IO in the activity's
                    // lifecycle scope.
                    val playTime = activity.playbackPosition
                    val playing = activity.isPlaying
                    activity.stopPlayback()
                    activity.lifecycleScope.launch(Dispatchers.IO, block = LookupApplyTask(activity, playTime, playing, null))
                }
                adapter.notifyDataSetChanged()
            }
            4 -> {
                val adapter = target as MediaChooseAdapter
                val item = adapter.items.getOrNull((extra as MediaChooseAdapter.ItemViewHolder).absoluteAdapterPosition) ?: return
                val listener = adapter.clickListener ?: return
                val fragment = listener as PickMediaActivity
                val mediaData = MediaData().apply { path = item.path }
                val viewModel = fragment.viewModel
                val entry = MediaEntry(mediaData)
                // The per-path count is decremented, starting from 0 when the path is absent, so
                // the first removal of a path stores -1.
                viewModel.thumbnailCache[entry.path] = (viewModel.thumbnailCache[entry.path] ?: 0) - 1
                SelectionChangeHandler(fragment, 1).invoke(entry)
                // The clicked item is removed from the chosen list by equality, and the whole list
                // is rebound.
                fragment.chooseAdapter.apply { items.remove(item); notifyDataSetChanged() }
                // The picked-area strip is hidden only once the chosen list is empty, because size
                // < 1 means zero items.
                if (fragment.chooseAdapter.items.size < 1) {
                    MediaUtils.hide(fragment.binding.imagePickedArea)
                }
                // loadMediaFor receives the remaining count as a string, for example "2" after one
                // of three chosen items is removed.
                fragment.loadMediaFor(fragment.chooseAdapter.items.size.toString())
            }
            5 -> {
                val adapter = target as MediaSelectAdapter
                // As in branch 0, a position of -1 or one past the end of dataList returns without
                // calling the listener.
                val entry = adapter.dataList.getOrNull((extra as MediaSelectAdapter.ItemViewHolder).absoluteAdapterPosition) ?: return
                val listener = adapter.listener ?: return
                listener.onMediaSelected(entry)
            }
            6 -> {
                val adapter = target as MusicListAdapter
                val audio = extra as PlaybackState?
                if (adapter.tag == audio) return
                val prev = adapter.tag as PlaybackState?
                if (prev != null) {
                    prev.playing = false
                    prev.paused = false
                    prev.currentIndex = 0
                    prev.position = prev.media.dateAdded
                }
                // The new track is stored as the tag and marked with both playing and paused set
                // to true.
                adapter.tag = audio
                if (audio != null) {
                    audio.playing = true
                    audio.paused = true
                }
                val listener = adapter.clickHandler
                if (listener != null) {
                    val activity = listener as SelectMusicActivity
                    val path = audio!!.media.path
                    val musicPlayer = activity.musicPlayer
                    // active is cleared before the source is replaced and set again only after
                    // prepare and playWhenReady.
                    musicPlayer.active = false
                    musicPlayer.mediaUrl = path
                    // The track is played from a local file URI built from its path, through a
                    // ProgressiveMediaSource that uses the player's own data source factory.
                    val mediaItem = MediaItem.fromUri(Uri.fromFile(File(path)))
                    val mediaSrc = ProgressiveMediaSource.Factory(musicPlayer.dataSourceFactory)
                        .createMediaSource(mediaItem)
                    musicPlayer.player.setMediaSource(mediaSrc)
                    musicPlayer.player.prepare()
                    // lastPosition restarts at 0 for the new track, and minSeekDelta takes the
                    // file's full duration from Utils.getVideoDuration.
                    musicPlayer.lastPosition = 0
                    musicPlayer.minSeekDelta = Utils.getVideoDuration(path)
                    musicPlayer.player.playWhenReady = true
                    musicPlayer.active = true
                    // The Timer is created only while none exists, so later track changes reuse it
                    // and this branch never schedules a second polling task.
                    if (musicPlayer.timer == null) {
                        // Polls playback progress every 100 ms
                        musicPlayer.timer = Timer().apply { schedule(PlaybackTimerTask(musicPlayer), 0L, 100L) }
                    }
                }
                adapter.notifyDataSetChanged()
            }
            7 -> {
                val slidesData = (target as MySlidesInHomeAdapter.SlidesHomeSlideHolder).slidesData ?: return
                val adapter = extra as MySlidesInHomeAdapter
                // While a select-all is pending, a click only toggles the slide's checked state.
                // Otherwise the editor opens only when no slides are selected, so a click during a
                // partial selection does nothing in this branch.
                if (SelectionViewModel.selectAllPending) {
                    adapter.toggleChecked(slidesData)
                } else {
                    val fragment = adapter.fragment ?: return
                    if (SelectionViewModel.selectedSlidesState.value.isEmpty()) {
                        fragment.startActivity(Intent(fragment.requireActivity(), SlideShowEditActivity::class.java).apply {
                            // The slide data and its id are sent as two extras whose keys come
                            // from import__2.catch__3.
                            putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), slidesData)
                            putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), slidesData.id)
                        })
                    }
                }
            }
            8 -> {
                val adapter = target as SlideImageDataAdapter
                val vh = extra as SlideImageDataAdapter.SlideImageDataViewHolder
                // The item itself is not used. This lookup only rejects a position of -1 or one
                // outside mediaItems.
                adapter.mediaItems.getOrNull(vh.absoluteAdapterPosition) ?: return
                val listener = adapter.listener ?: return
                val idx = vh.absoluteAdapterPosition
                val activity = listener as SlideShowEditActivity
                if (activity.renderer == null) return
                activity.selectedSlideIndex = idx
                val slides = activity.renderer!!.slides.slides
                val size = slides.size
                var duration = 0
                var i = 0
                // Start time of the clicked slide: sum of all earlier slides
                while (i < size && i < idx) {
                    // Each earlier slide adds its play time plus the renderer's shared transition
                    // duration. For example, with play times 3000 and 2000 and a transition of
                    // 500, clicking index 2 seeks to 3500 + 2500 = 6000.
                    duration += slides[i].transitionPlaytime + activity.renderer!!.transitionDuration
                    i++
                }
                activity.seekTo(duration)
                val r = activity.renderer ?: return
                // The getOrNull check above already returned for negative positions, so idx is at
                // least 0 here. slideEndIdx therefore equals idx, and the block below always runs.
                val slideEndIdx = if (idx >= 0) idx else r.currentSlideIndex
                if (idx >= 0 || activity.mediaAdapter.getSelectedPosition() != slideEndIdx) {
                    val imageAdapter = activity.mediaAdapter
                    // The selection moves only when slideEndIdx lies inside mediaItems, and then
                    // exactly one item ends up with isSelect set to true.
                    if (slideEndIdx >= 0) {
                        if (slideEndIdx < imageAdapter.mediaItems.size) {
                            for (media in imageAdapter.mediaItems) {
                                media.isSelect = false
                            }
                            imageAdapter.mediaItems[slideEndIdx].isSelect = true
                            imageAdapter.notifyDataSetChanged()
                        }
                    }
                    // The scroll call and the slides lookup use slideEndIdx without that range
                    // check, so mediaItems and the renderer's slides must have the same length.
                    activity.binding.imageSourceList.smoothScrollToPosition(slideEndIdx)
                    val curSlide = r.slides.slides[slideEndIdx]
                    // lifecycleScope launches on the main dispatcher by default, so
                    // SlideSelectTask starts on the UI thread with the slide that was just
                    // selected.
                    activity.lifecycleScope.launch(block = SlideSelectTask(activity, curSlide, null))
                    val lookupAdapter = activity.lookupAdapter
                    val lt = curSlide.lookupType
                    val lookupItems = lookupAdapter.items
                    val lookupCount = lookupItems.size
                    // The lookup list is scanned for the first entry whose type equals the slide's
                    // lookupType. If no entry matches, currentIndex keeps its old value and the
                    // list is not rebound.
                    for (li in 0 until lookupCount) {
                        if (lt == lookupItems[li].lookup.type) {
                            lookupAdapter.currentIndex = li
                            lookupAdapter.notifyDataSetChanged()
                            break
                        }
                    }
                    val selectedAdapter = activity.mediaAdapter
                    val ti = selectedAdapter.getSelectedPosition()
                    var trans: GSTransition? = null
                    // trans stays null when the selected position equals the list size, and a null
                    // transition leaves the transition panel unchanged.
                    if (ti != selectedAdapter.mediaItems.size) {
                        trans = selectedAdapter.mediaItems[ti].transition
                    }
                    if (trans != null) {
                        activity.transitionAdapter.selectTransition(trans, true)
                    }
                    activity.showSlide(activity.mediaAdapter.getSelectedPosition())
                }
            }
            9 -> {
                val item = (target as SlideShowEditActionsAdapter.SlideImageViewHolder).action ?: return
                val adapter = extra as SlideShowEditActionsAdapter
                // Exactly the items whose action type matches the clicked one are marked selected.
                // The rebind happens before the listener and same-mode checks, so the highlight
                // moves even when nothing else follows.
                adapter.items.forEach { it.selected = it.actionType == item.actionType }
                adapter.notifyDataSetChanged()
                val listener = adapter.listener ?: return
                val type = item.actionType
                val activity = listener as SlideShowEditActivity
                // The text layout is reset before the same-mode check, so tapping the current
                // action again still resets it but neither stops playback nor rebuilds its panel.
                activity.addTextLayout?.reset()
                if (activity.editMode == type) return
                activity.stopPlayback()
                when (type) {
                    SlideShowEditActionsTypeEnum.TRANSITION -> {
                        activity.editMode = type
                        activity.showTransitionPanel()
                    }
                    SlideShowEditActionsTypeEnum.MUSIC -> {
                        if (!FrameworkHelper.hasMediaPermission(activity)) {
                            // The count is incremented before the comparison. The first tap
                            // without permission (count 1) launches the request, and any later tap
                            // (count 2 or more) shows showPermissionDialog instead.
                            if (++activity.permissionRequestCount < 2) {
                                val launcher = activity.permissionLauncher
                                if (Build.VERSION.SDK_INT >= 33) {
                                    launcher.launch(arrayOf())
                                } else {
                                    launcher.launch(arrayOf())
                                }
                            } else {
                                activity.showPermissionDialog()
                            }
                            // editMode is left unchanged here, so the next MUSIC tap passes the
                            // same-mode check and tries again.
                            return
                        }
                        activity.editMode = type
                        // Once the permission is held, the request count is set back to 0, so a
                        // later loss of permission starts again with one launch.
                        activity.permissionRequestCount = 0
                        activity.showMusicPanel()
                    }
                    SlideShowEditActionsTypeEnum.TEXT -> {
                        activity.editMode = type
                        val myRenderer = activity.renderer
                        if (myRenderer != null) {
                            // A new SlideTextAdapter is built from the renderer's text sticker
                            // list each time TEXT mode is entered. With no renderer, editMode is
                            // still set to TEXT but no panel is shown.
                            val textAdapter = SlideTextAdapter(myRenderer)
                            activity.slideTextAdapter = textAdapter
                            textAdapter.listener = activity
                            val slideTextAdapter = activity.slideTextAdapter!!
                            val textList = myRenderer.slides.textStickerAddedDataModelList
                            val textStickers = slideTextAdapter.textStickers
                            if (textStickers.isNotEmpty()) textStickers.clear()
                            textStickers.addAll(textList)
                            slideTextAdapter.notifyDataSetChanged()
                            val rvText = activity.slideTextBinding.value.rvText
                            rvText.adapter = activity.slideTextAdapter
                            rvText.layoutManager = GalleryLinearLayoutManager(activity)
                            activity.slideTextBinding.value.tvAddText.setOnClickListener(SlideEditClickListener(activity, 0))
                            activity.showBottomPanel(activity.slideTextBinding.value.root)
                        }
                    }
                    SlideShowEditActionsTypeEnum.FILTER -> {
                        activity.editMode = type
                        // The add-text bar is hidden only when it is currently visible, before the
                        // filter panel takes the bottom area.
                        if (MediaUtils.isVisible(activity.binding.llAddText)) {
                            MediaUtils.hide(activity.binding.llAddText)
                        }
                        activity.stopPlayback()
                        activity.filterToolsBinding.value.lookupListView.adapter = activity.lookupAdapter
                        activity.filterToolsBinding.value.lookupListView.layoutManager = GalleryLinearLayoutManager(activity, 0)
                        activity.showBottomPanel(activity.filterToolsBinding.value.rootLayout)
                        // The preview uses the first slide's source image. The safe calls turn a
                        // null renderer or null slides into a null path, which FilterPreviewTask
                        // receives.
                        val imgPath = activity.renderer?.slides?.slides?.get(0)?.fromImagePath
                        activity.lifecycleScope.launch(block = FilterPreviewTask(activity, imgPath, null))
                    }
                    // NONE only ends the branch, but by this point the highlight has moved, the
                    // text layout has been reset and playback has stopped.
                    SlideShowEditActionsTypeEnum.NONE -> Unit
                }
            }
            10 -> {
                val item = (target as SlideTransitionAdapter.SlideTransitionHolder).item
                if (item != null) {
                    (extra as SlideTransitionAdapter).selectTransition(item.transition, false)
                }
            }
            11 -> {
                val adapter = target as MultiItemTypeAdapter<*>
                val holder = extra as ViewHolder
                // When try__3 is null, the click changes nothing.
                if (adapter.try__3 != null) {
                    // Position without the header rows
                    val position = holder.adapterPosition - adapter.if__3.size()
                    adapter.try__3!!.continue__3(position)
                }
            }
            12 -> {
                val vh = target as SelectDirectoryAdapter.DirectoryViewHolder
                // Both bounds are checked before indexing, so a -1 position or a stale index past
                // directories returns silently.
                if (vh.absoluteAdapterPosition < 0) return
                val adapter = extra as SelectDirectoryAdapter
                if (vh.absoluteAdapterPosition >= adapter.directories.size) return
                val item = adapter.directories[vh.absoluteAdapterPosition] as DirectoryData
                // selectedPosition is updated and the list rebound even when no listener is
                // attached.
                adapter.selectedPosition = vh.absoluteAdapterPosition
                adapter.notifyDataSetChanged()
                val listener = adapter.listener ?: return
                listener.onDirectorySelected(item.directoryName, item.path)
            }
            else -> {
                // This branch creates a vault folder from the dialog's text. An empty name, a name
                // that fails hasNoIllegalChars, and a path that is already a directory are each
                // rejected with a toast, and the dialog stays open.
                val wrapper = target as CreateFolderDialog
                val name = wrapper.binding.editText.text.toString()
                val ctx = extra as BaseActivity
                if (name.isEmpty()) {
                    AppUtils.showToastResource(ctx, R.string.empty_name, 0)
                    return
                }
                if (!AppUtils.hasNoIllegalChars(name)) {
                    AppUtils.showToastResource(ctx, R.string.invalid_name, 0)
                    return
                }
                // The path is the vault root for the application instance, a slash, and the typed
                // name. For example, root "/vault" and name "Trips" give "/vault/Trips".
                val path = FileAccessHelper.getVaultRootPath(App.instance) + "/" + name
                // Only an existing directory blocks the name; an existing plain file with the same
                // path does not.
                if (File(path).exists() && File(path).isDirectory) {
                    AppUtils.showToastResource(ctx, R.string.file_exists, 0)
                    return
                }
                // The checkbox state is stored as isDeleteResource on the new album record.
                val shouldHash = wrapper.binding.moveVaultCheckbox.isChecked
                val album = VaultDirectoryData(
                    null, path, AppUtils.getBaseName(path), 0,
                    "", 0, System.currentTimeMillis(), isDeleteResource = shouldHash
                )
                // BackgroundRunnable with code 22 receives the album on a new thread. The dialog
                // callback gets the same object straight away on the click thread, so the callback
                // is not ordered after the background work.
                Thread(BackgroundRunnable(album, 22)).start()
                (wrapper.callback as (Any?) -> Any?).invoke(album)
                wrapper.dismiss()
            }
        }
    }

    /**
     * Rejects a -1 position and any index at or past items.size before the listener sees the
     * position.
     */
    private fun onMediaItemClick(v: View) {
        val holder = target as MediaDataAdapter.ItemViewHolder
        if (holder.absoluteAdapterPosition < 0) return
        val adapter = extra as MediaDataAdapter
        if (holder.absoluteAdapterPosition >= adapter.items.size) return
        adapter.clickListener?.onItemClick(holder.absoluteAdapterPosition)
    }

    /**
     * While the pin is shorter than pinLength, the digit is appended and either onComplete or
     * onPinChange fires, depending on whether the length now equals pinLength. A full pin that is
     * not locked calls reset() and then appends the digit, and a full locked pin only repeats
     * onComplete. For example, with pinLength 4 and pin "123", pressing 4 gives "1234" and fires
     * onComplete.
     */
    private fun onPinDigitClick(v: View) {
        val adapter = target as PinLockAdapter
        val keys = adapter.value.value
        val holder = extra as PinLockAdapter.NumberViewHolder
        val idx = holder.absoluteAdapterPosition
        // getOrNull rejects a -1 position and any position beyond the key list.
        val digit = keys.getOrNull(idx) ?: return
        val listener = adapter.listener ?: return
        val pl = listener.pinLockView
        if (pl.pin.length < pl.pinLength) {
            pl.pin = pl.pin + digit
            pl.indicatorDots?.updateFilledCount(pl.pin.length)
            // Only when the first digit arrives does the keypad adapter get the filled count, and
            // only position 11 is rebound.
            if (pl.pin.length == 1) {
                PinLockView.adapterOf(pl).filledCount = pl.pin.length
                PinLockView.adapterOf(pl).notifyItemChanged(11)
            }
            if (pl.pin.length == pl.pinLength) {
                pl.pinLockListener?.onComplete(pl.pin)
            } else {
                pl.pinLockListener?.onPinChange(pl.pin.length, pl.pin)
            }
        } else if (!pl.isLocked) {
            pl.reset()
            pl.pin = pl.pin + digit
            pl.indicatorDots?.updateFilledCount(pl.pin.length)
            pl.pinLockListener?.onPinChange(pl.pin.length, pl.pin)
        } else {
            pl.pinLockListener?.onComplete(pl.pin)
        }
    }

    /**
     * Applies the same bounds checks and listener call as onMediaItemClick, for LastItemViewHolder
     * rows.
     */
    private fun onLastMediaItemClick(v: View) {
        val holder = target as MediaDataAdapter.LastItemViewHolder
        if (holder.absoluteAdapterPosition < 0) return
        val adapter = extra as MediaDataAdapter
        if (holder.absoluteAdapterPosition >= adapter.items.size) return
        adapter.clickListener?.onItemClick(holder.absoluteAdapterPosition)
    }

    /**
     * With an active selection, a click toggles the item and shows or hides the bottom bars
     * depending on whether anything is still selected. With no selection, it opens
     * MediaDetailActivity with the item's path and the folder path.
     */
    private fun onMediaFolderItemClick(v: View) {
        val holder = target as MediaFolderAdapter.ItemViewHolder
        if (holder.absoluteAdapterPosition < 0) return
        val adapter = extra as MediaFolderAdapter
        if (holder.absoluteAdapterPosition >= adapter.mediaItems.size) return
        val position = holder.absoluteAdapterPosition
        // A row that is not MediaData is ignored through the safe cast.
        val mediaData = adapter.mediaItems.getOrNull(position) as? MediaData ?: return
        if (adapter.hasSelection) {
            adapter.toggleSelection(mediaData)
            val callback = adapter.selectionCallback
            if (callback != null) {
                (callback as MediaFolderActivity).setBottomBarsVisible(adapter.hasSelection)
            }
            adapter.notifyItemChanged(position)
        } else {
            val callback = adapter.selectionCallback ?: return
            val activity = callback as MediaFolderActivity
            activity.startActivity(Intent(activity, MediaDetailActivity::class.java).apply {
                putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), mediaData.path)
                putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), activity.folderPath)
            })
        }
    }

    /**
     * Selection is keyed by languageSimpleName, so every language with that name is marked
     * selected and all others are cleared before the list goes back to the adapter.
     */
    private fun onLanguageItemClick(v: View) {
        val adapter = target as MultiplyLanguageAdapter
        val viewHolder = extra as MultiplyLanguageAdapter.MultiplyLanguageViewHolder
        val lang = adapter.languages.getOrNull(viewHolder.absoluteAdapterPosition) ?: return
        val listener = adapter.listener ?: return
        val activity = listener as MultiplyLanguageActivity
        activity.selectedLanguage = lang.languageSimpleName
        val langs = activity.languages
        langs.forEach { it.isSelected = it.languageSimpleName == lang.languageSimpleName }
        activity.adapter.setLanguages(langs)
    }

    /**
     * Unlike the bounds-checked handlers, this one indexes colorItems directly, so the holder
     * position must be valid. Every item that shares the clicked colorId becomes selected.
     */
    private fun onColorPicked(v: View) {
        val adapter = target as ColorPickerAdapter
        val viewHolder = extra as ColorPickerAdapter.ViewHolder
        val selectedId = adapter.colorItems[viewHolder.absoluteAdapterPosition].colorId
        adapter.colorItems.forEach { it.isSelected = selectedId == it.colorId }
        adapter.listener?.onSelect(selectedId)
        adapter.notifyDataSetChanged()
    }

    /**
     * The typed answer is saved on the activity and then checked in order. An empty answer (null
     * or "") gives one toast, a mismatch with the expected answer in extra gives another, and a
     * match clears the stored label and opens the password screen before finishing this one.
     */
    private fun onVaultAnswerSubmit(v: View) {
        val act = target as VaultSecurityActivity
        act.securityValueText = act.binding.enterAnswer.text.toString()
        if (org.apache.commons.lang3.StringUtils.isEmpty(act.securityValueText)) {
            AppUtils.showToast(act, 0, act.getString(R.string.input_your_answer))
        } else if (!org.apache.commons.lang3.StringUtils.equals(extra as String, act.securityValueText)) {
            AppUtils.showToast(act, 0, act.getString(R.string.answer_is_error))
        } else {
            VaultPrefs.setLabel("")
            val intent = Intent(act, VaultPasswordActivity::class.java).apply {
                // The extra is added only when this screen was opened from the vault.
                if (act.openedFromVault) putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), import__2.catch__3(byteArrayOf(), byteArrayOf()))
            }
            act.startActivity(intent)
            act.finish()
        }
    }

    /**
     * This handler covers three cases. A pending select-all toggles the item through the adapter.
     * An existing selection flips isSelected and refreshes the data in the fragment's scope. With
     * no selection, the click opens the detail screen.
     */
    private fun onMyWorkItemClick(v: View) {
        val viewHolder = target as MyWorkAdapter.ItemViewHolder
        val data = viewHolder.mediaData ?: return
        val adapter = extra as MyWorkAdapter
        if (SelectionViewModel.selectAllPending) {
            MyWorkAdapter.toggleSelection(adapter, data)
        } else {
            val host = adapter.callback ?: return
            val hasSelection = !SelectionViewModel.selectedMediaState.value.isEmpty()
            // The fragment is reached through the callback's target field and must be a
            // MyWorkPhotoFragment.
            val fragment = host.target as MyWorkPhotoFragment
            if (hasSelection) {
                data.isSelected = !data.isSelected
                fragment.lifecycleScope.launch(block = { refreshMediaData(data) })
            } else {
                fragment.startActivity(Intent(fragment.requireActivity(), MediaDetailActivity::class.java).apply {
                    putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), data.path)
                    putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), import__2.catch__3(byteArrayOf(), byteArrayOf()))
                })
            }
        }
    }

    /**
     * Nothing happens without a listener. Otherwise the emoji is read by holder position with no
     * bounds check and passed to addEmoji only when a photo editor exists.
     */
    private fun onEmojiClick(v: View) {
        val fragment = target as EmojiBSFragment
        val listener = fragment.emojiListener ?: return
        val emojiStr = EmojiBSFragment.emojiList[(extra as EmojiBSFragment.EmojiAdapter.ViewHolder).absoluteAdapterPosition] as String
        val act = listener as PhotoEditActivity
        act.photoEditor?.addEmoji(emojiStr)
    }

    /**
     * The position is checked against both bounds before the entry is cast to DirectoryData and
     * handed to openDirectory.
     */
    private fun onAlbumClick(v: View) {
        val viewHolder = target as AlbumsAdapter.ItemViewHolder
        if (viewHolder.absoluteAdapterPosition < 0) return
        val adapter = extra as AlbumsAdapter
        if (viewHolder.absoluteAdapterPosition >= adapter.items.size) return
        val listener = adapter.listener ?: return
        listener.openDirectory(adapter.items[viewHolder.absoluteAdapterPosition] as DirectoryData)
    }

    private fun onEditingToolClick(v: View) {
        target as EditingToolsAdapter
        val viewHolder = extra as EditingToolsAdapter.ViewHolder
        viewHolder.layoutPosition
        throw NullPointerException()
    }

    /**
     * Every filter state whose name equals the holder's filter name is marked selected. When
     * filterData is null, only states whose name is also null match.
     */
    private fun onFilterSelected(v: View) {
        val adapter = target as FilterViewAdapter
        val holder = extra as FilterViewAdapter.FilterViewHolder
        adapter.filterStates.forEach { it.isSelected = holder.filterData?.name == it.name }
        adapter.notifyDataSetChanged()
        val filterData = holder.filterData ?: return
        val photoFilter = filterData.photoFilter ?: return
        val activity = adapter.activity
        // isFilterApplying blocks re-entry while setFilterEffect runs. The finally block clears it
        // even if the editor throws, so one failed apply does not block later clicks.
        if (activity.isFilterApplying) return
        activity.isFilterApplying = true
        try {
            activity.currentFilter = photoFilter
            activity.photoEditor?.setFilterEffect(photoFilter)
        } finally {
            activity.isFilterApplying = false
        }
    }

    /**
     * allSelected switches a click from opening the item to toggling its selection and rebinding
     * only that row.
     */
    private fun onVaultItemClick(v: View) {
        val adapter = target as VaultAdapter
        val holder = extra as VaultAdapter.ItemViewHolder
        if (adapter.allSelected) {
            val idx = holder.absoluteAdapterPosition
            val data = adapter.items.getOrNull(idx) ?: return
            adapter.toggleSelection(data as VaultData)
            adapter.notifyItemChanged(idx)
        } else {
            val data = adapter.items.getOrNull(holder.absoluteAdapterPosition) ?: return
            adapter.listener?.openDetail(data as VaultData)
        }
    }

    /**
     * The row's media is checked only for presence. Whenever media and a listener exist, the click
     * opens MyArtActivity without extras.
     */
    private fun onEditItemClick(v: View) {
        val holder = target as EditDataAdapter.EditViewHolder
        holder.mediaData ?: return
        val adapter = extra as EditDataAdapter
        val listener = adapter.listener ?: return
        val act = listener as EditActivity
        act.startActivity(Intent(act, MyArtActivity::class.java))
    }

    /**
     * target is the cache key and extra is the ad's view binding. lastShownTime is set to 0 after
     * the view is hidden.
     */
    private fun onNativeAdClick(v: View) {
        NativeAdManager.removeCachedAd(target as String)
        val binding = extra as AdFullNativeBinding
        AppUtils.hide(binding.root)
        NativeAdManager.lastShownTime = 0L
    }

    /**
     * The sticker at the holder's layout position is loaded as a bitmap into StickerBitmapTarget
     * only when a listener exists. The sheet is dismissed whether or not a load was started.
     */
    private fun onStickerClick(v: View) {
        val fragment = target as StickerBSFragment
        val vh = extra as StickerBSFragment.StickerAdapter.ViewHolder
        if (fragment.stickerListener != null) {
            Glide.with(fragment.requireContext())
                .asBitmap()
                .load(fragment.stickers.value[vh.layoutPosition])
                .into(StickerBitmapTarget(fragment))
        }
        fragment.dismiss()
    }
}
