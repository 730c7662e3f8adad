/*
 * Keeps the current media list in a replaying shared flow and builds further shared streams from
 * it. updateMedia reads the latest list, replaces the MediaData with the same path, and emits the
 * new list. That list reaches mediaFlow directly, and reaches selectionFlow and vaultFlow through
 * FlowSwitch with 2 and 3.
 */
package com.bramerel.hidden.gallery.viewmodel

import com.bramerel.hidden.gallery.models.BaseData
import com.bramerel.hidden.gallery.models.MediaData
import Coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.shareIn

object MediaReplacer {

    /** [flow] kept running in [scope], its last list replayed to each new collector. */
    @Suppress("UNCHECKED_CAST")
    private fun share(flow: Flow<*>, scope: CoroutineScope): SharedFlow<List<Any>> =
        (flow as Flow<List<Any>>).shareIn(scope, SharingStarted.Eagerly, 1)

    /**
     * A replay of 1 holds the latest list, which updateMedia reads back.
     */
    val mediaStateFlow = MutableSharedFlow<List<Any>>(replay = 1)


    val mediaFlow = mediaStateFlow.asSharedFlow()


    val selectionFlow = share(
        FlowSwitch(mediaStateFlow, 2),
        CoroutineLauncher.createScope(
            CoroutineLauncher.defaultContext()
        )
    )

    val vaultFlow = share(
        FlowSwitch(mediaStateFlow, 3),
        CoroutineLauncher.createScope(
            CoroutineLauncher.defaultContext()
        )
    )

    suspend fun updateMedia(newData: MediaData) {
        // Throws if nothing has been emitted yet.
        val currentList = mediaStateFlow.replayCache.first()

        val index = currentList.indexOfFirst {
            it is MediaData && it.path == newData.path
        }


        // When no path matches, the index is -1 and set throws.
        val updatedList = currentList.toMutableList().apply {
            set(index, newData)
        }

        mediaStateFlow.emit(updatedList)
    }
}
