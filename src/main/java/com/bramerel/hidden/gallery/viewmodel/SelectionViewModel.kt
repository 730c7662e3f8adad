/*
 * Keeps a media list and a slides list, each a replay-1 shared flow, together with the current
 * selection of each as a state flow, in one process-wide object. Every method reads the latest
 * list back through replayCache, changes per-item flags or removes entries, and then emits both
 * the list and the matching selection again. The item flags (isSelected, checked) and the
 * selection lists must agree, so each change updates both. Until a list has been emitted, the
 * counts return zero and most methods return early.
 */
package com.bramerel.hidden.gallery.viewmodel

import com.bramerel.hidden.gallery.models.BaseData
import com.bramerel.hidden.gallery.models.DataTitle
import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.slideshow.models.SlidesData
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import app.analytics.PreferenceStore

object SelectionViewModel {

    val mediaState  = MutableSharedFlow<List<BaseData>>(replay = 1)
    val mediaFlow   = mediaState.asSharedFlow()

    val slidesState = MutableSharedFlow<List<BaseData>>(replay = 1)
    val slidesFlow  = slidesState.asSharedFlow()

    val selectedMediaState  = MutableStateFlow<List<MediaData>>(emptyList())
    val selectedMediaFlow   = selectedMediaState.asStateFlow()

    val selectedSlidesState = MutableStateFlow<List<SlidesData>>(emptyList())
    val selectedSlidesFlow  = selectedSlidesState.asStateFlow()

    @JvmField var selectAllPending = false

    @JvmStatic
    val countMedia: Int
        get() {
            // Title entries are not counted. For example, [title, media, media] gives 2.
            val snapshot = mediaState.replayCache.lastOrNull() ?: return 0
            return snapshot.count { it is MediaData }
        }

    @JvmStatic
    val countSlides: Int
        get() = slidesState.replayCache.lastOrNull()?.count { it is SlidesData } ?: 0

    /**
     * Selected items are matched by equality, not by path. With no replayed list, an empty list is
     * emitted. It ends by clearing the slide selection as well as the media selection.
     */
    suspend fun syncSelectedMedia() {
        val selected = selectedMediaState.value
        mediaState.emit(
            mediaState.replayCache.lastOrNull()?.toMutableList()?.also {
                it.removeAll { item -> item is MediaData && selected.contains(item) }
            } ?: mutableListOf()
        )
        clearAllSelections()
    }

    /**
     * Deleted slides are matched by id, so a selection holding a different instance with the same
     * id still removes the entry.
     */
    suspend fun deleteSlideStorage() {
        val selected = selectedSlidesState.value
        if (selected.isEmpty()) return
        val current   = slidesState.replayCache.lastOrNull() ?: return
        val cleaned   = current.toMutableList().also { it.removeAll { item ->
            item is SlidesData && selected.any { slide -> slide.id == item.id }
        }}
        // Drop section titles that no longer have any items below them
        val emptyTitles = buildList {
            // A title counts as empty when it is last or directly followed by another title. For
            // example, [T1, s1, T2, s2] with s2 deleted leaves [T1, s1, T2], and T2 is then
            // dropped.
            cleaned.forEachIndexed { i, item ->
                if (item is DataTitle && (i == cleaned.size - 1 || cleaned[i + 1] is DataTitle))
                    add(item)
            }
        }
        cleaned.removeAll(emptyTitles)
        slidesState.emit(cleaned)
        selectedSlidesState.emit(emptyList())
        // The stored counter key for each deleted slide is removed only after both flows have been
        // emitted.
        selected.forEach { slide ->
            MMKV.defaultMMKV()
                .remove(PreferenceStore.formatCounter(slide.id))
        }
    }

    /**
     * Flips between all and none by comparing counts, not contents. With 3 media and 3 selected it
     * clears the selection; with 2 of 3 selected it selects all 3.
     */
    suspend fun toggleAllMedia() {
        val items       = mediaState.replayCache.lastOrNull()?.filterIsInstance<MediaData>() ?: emptyList()
        val selected    = selectedMediaState.value ?: return
        val wasAllSelected = selected.size == items.size
        if (wasAllSelected) selectedMediaState.emit(emptyList())
        else selectedMediaState.emit(items)
        // Flags are set on the same list instance, which is then re-emitted so collectors see the
        // new flags.
        mediaState.replayCache.lastOrNull()?.let {
            it.forEach { item -> if (item is MediaData) item.isSelected = !wasAllSelected }
            mediaState.emit(it)
        }
    }

    suspend fun toggleAllSlides() {
        try {
            val all = slidesState.replayCache.lastOrNull()?.filterIsInstance<SlidesData>() ?: return
            // The isNotEmpty check means an empty slide list takes the else branch. There it finds
            // nothing to check and leaves the selection empty.
            val wasAllSelected = selectedSlidesState.value.size == all.size && all.isNotEmpty()
            // toMutableList copies the list but not the SlidesData objects, so flag changes also
            // reach the replayed list's items.
            val copy  = slidesState.replayCache.lastOrNull()?.toMutableList() ?: return
            if (wasAllSelected) {
                copy.forEach { if (it is SlidesData) it.checked = false }
                selectedSlidesState.emit(arrayListOf())
                slidesState.emit(copy)
            } else {
                // The selection is emptied before the slides are marked and is refilled only after
                // the slides list is emitted.
                selectedSlidesState.emit(arrayListOf())
                val checked = arrayListOf<SlidesData>()
                copy.forEach { if (it is SlidesData) { it.checked = true; checked.add(it) } }
                slidesState.emit(copy)
                if (checked.isNotEmpty()) selectedSlidesState.emit(checked)
            }
        } catch (e: Exception) {
            // Failures are ignored; the selection is left as it is
        }
    }

    suspend fun clearMediaSelection() {
        selectedMediaState.emit(emptyList())
        mediaState.replayCache.lastOrNull()?.let {
            it.forEach { item -> if (item is MediaData) item.isSelected = false }
            mediaState.emit(it)
        }
    }

    /**
     * This runs the same steps as clearMediaSelection, then repeats them for slides.
     */
    suspend fun clearAllSelections() {
        selectedMediaState.emit(emptyList())
        mediaState.replayCache.lastOrNull()?.let {
            it.forEach { item -> if (item is MediaData) item.isSelected = false }
            mediaState.emit(it)
        }
        selectedSlidesState.emit(emptyList())
        slidesState.replayCache.lastOrNull()?.let {
            it.forEach { item -> if (item is SlidesData) item.checked = false }
            slidesState.emit(it)
        }
    }

    suspend fun setMediaSelected(media: MediaData?) {
        if (media == null) return
        val current = mediaState.replayCache.lastOrNull() ?: return
        // Matched by path. An unknown path, or no emitted list, returns without emitting anything.
        val item = current.firstOrNull {
            it is MediaData && it.path == media.path
        } as? MediaData ?: return
        val copy = current.toMutableList()
        val updated = copy.firstOrNull { it is MediaData && it.path == media.path } as? MediaData
            ?: return
        updated.isSelected = media.isSelected
        mediaState.emit(copy)
        val selectedCopy = selectedMediaState.value.toMutableList()
        if (media.isSelected) {
            // The instance from the list is stored rather than the argument, and contains stops it
            // being added twice.
            if (!selectedCopy.contains(item)) selectedCopy.add(item)
        } else {
            selectedCopy.remove(item)
        }
        selectedMediaState.emit(selectedCopy)
    }

    suspend fun updateSlideChecked(slide: SlidesData?) {
        if (slide == null) return
        val current = slidesState.replayCache.lastOrNull() ?: return
        // Matched by id. A slide not in the list leaves both flows unchanged.
        val existing = current.firstOrNull {
            it is SlidesData && it.id == slide.id
        } as? SlidesData ?: return
        val copy = current.toMutableList()
        val updated = copy.firstOrNull { it is SlidesData && it.id == slide.id } as? SlidesData
            ?: return
        updated.checked = slide.checked
        slidesState.emit(copy)
        val selectedCopy = selectedSlidesState.value.toMutableList()
        if (slide.checked) {
            // Duplicates are checked by id, and removal drops every selected entry sharing that
            // id.
            if (selectedCopy.none { it.id == existing.id }) selectedCopy.add(existing)
        } else selectedCopy.removeAll { it.id == existing.id }
        selectedSlidesState.emit(selectedCopy)
    }
}
