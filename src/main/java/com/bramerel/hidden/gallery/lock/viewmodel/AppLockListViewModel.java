/*
 * Holds app lists and a lock count as state flows and derives uiState from three of them. Whenever
 * lockCount, selectedApps or hiddenApps emits, uiState calls ListCountCheck with the latest value
 * of each, this view model and the continuation. lockedApps and unlockedApps do not feed it.
 */
package com.bramerel.hidden.gallery.lock.viewmodel;

import app.applock.flow.ListCountCheckKt;
import app.applock.flow.ListCountResult;

import com.bramerel.hidden.gallery.lock.models.AppLockData;

import java.util.List;

import androidx.lifecycle.ViewModel;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AppLockListViewModel extends ViewModel {
    public final Flow<ListCountResult> uiState;
    /**
     * Each list flow starts as the shared empty list, so every combine source already has a value.
     * uiState therefore emits as soon as it is collected, first with (0, empty, empty).
     */
    public final MutableStateFlow<List<AppLockData>> lockedApps = StateFlowKt.MutableStateFlow((List<AppLockData>) (List) EmptyList.INSTANCE);
    public final MutableStateFlow<List<AppLockData>> unlockedApps = StateFlowKt.MutableStateFlow((List<AppLockData>) (List) EmptyList.INSTANCE);
    public final MutableStateFlow<List<AppLockData>> selectedApps = StateFlowKt.MutableStateFlow((List<AppLockData>) (List) EmptyList.INSTANCE);
    public final MutableStateFlow<List<AppLockData>> hiddenApps = StateFlowKt.MutableStateFlow((List<AppLockData>) (List) EmptyList.INSTANCE);
    public final MutableStateFlow<Integer> lockCount = StateFlowKt.MutableStateFlow(0);

    public AppLockListViewModel() {
        StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // The lambda's parameter names don't match their sources. By position, state is the
        // lockCount value, unlocked is the selectedApps list and locked is the hiddenApps list.
        this.uiState = FlowKt.combine(this.lockCount, this.selectedApps, this.hiddenApps,
                (state, unlocked, locked, continuation) -> ListCountCheckKt.ListCountCheck(state, unlocked, locked, this, continuation));
    }
}
