/*
 * Keeps three app-wide MediaData lists, pinned, selected and hidden, each held in a
 * MutableSharedFlow that replays its latest list, with read-only views for observers. Most updates
 * read the current list from the replay cache, change that list object in place and emit the same
 * object again. pinItem and unpinItem do nothing while the pinned cache is empty, whereas
 * selectItem and setAllSelected start from a new empty list. hideItem and unhideItem are
 * suspending state machines that wait for a list with Flow.first, remove the matching items and
 * re-emit. hideItem works on the selected list and unhideItem on the hidden list.
 */
package com.bramerel.hidden.gallery.viewmodel;

import com.bramerel.hidden.gallery.models.MediaData;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;


public final class SelectionManager {

    /**
     * Instance used for hideItem and unhideItem, the only non-static methods; every other member
     * is static.
     */
    public static final SelectionManager INSTANCE = new SelectionManager();

    /**
     * Replay 1 with no extra buffer keeps only the latest list for getReplayCache and late
     * collectors; with SUSPEND, emit waits for slow collectors instead of dropping a value.
     */
    public static final MutableSharedFlow<List<MediaData>> pinnedFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);

    public static final SharedFlow<List<MediaData>> pinnedReadOnly =
            FlowKt.asSharedFlow(SelectionManager.pinnedFlow);

    public static final MutableSharedFlow<List<MediaData>> selectedFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);

    public static final SharedFlow<List<MediaData>> selectedReadOnly =
            FlowKt.asSharedFlow(SelectionManager.selectedFlow);

    public static final MutableSharedFlow<List<MediaData>> hiddenFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);

    public static final SharedFlow<List<MediaData>> hiddenReadOnly =
            FlowKt.asSharedFlow(SelectionManager.hiddenFlow);

    public static Object pinItem(MediaData mediaData, kotlin.coroutines.Continuation continuation) {

        MutableSharedFlow<List<MediaData>> pinnedMutableFlow = pinnedFlow;

        // firstOrNull gives null when the replay cache is empty; the item is then neither
        // unselected nor pinned.
        List<MediaData> pinnedMutableList = (List<MediaData>) CollectionsKt.firstOrNull(pinnedMutableFlow.getReplayCache());
        if (pinnedMutableList == null){
            return Unit.INSTANCE;
        }

        // The item enters the pinned list unselected and at index 0, so the newest pin comes
        // first: pinning B onto [A] gives [B, A].
        mediaData.setSelected(false);

        pinnedMutableList.add(0,mediaData);

        // A suspended emit is returned as COROUTINE_SUSPENDED so the caller suspends; otherwise
        // the result is Unit.
        Object emitSpecificData = pinnedMutableFlow.emit(pinnedMutableList, continuation);

        if(emitSpecificData == CoroutineSingletons.COROUTINE_SUSPENDED){
            return emitSpecificData ;
        }

        return Unit.INSTANCE;
    }

    /**
     * Uses tryEmit, so this never suspends; tryEmit's boolean result is not checked.
     */
    public static void setAllSelected(boolean state){

        MutableSharedFlow<List<MediaData>> selectedMutableFlow = selectedFlow;

        List<MediaData> selectedMutableList = (List<MediaData>) CollectionsKt.firstOrNull(selectedMutableFlow.getReplayCache());

        if (selectedMutableList == null) {
            // With no cached list, a new empty list is emitted, so collectors still receive a
            // value.
            selectedMutableList = new ArrayList<>();
        }

        for (MediaData itemData : selectedMutableList){

                itemData.setSelected(state);
            }
        selectedMutableFlow.tryEmit(selectedMutableList);
    }

    public static Object selectItem(MediaData mediaData, kotlin.coroutines.Continuation continuation) {

        MutableSharedFlow<List<MediaData>> selectedMutableFlow = selectedFlow;

        List<MediaData> selectedMutableList = (List<MediaData>) CollectionsKt.firstOrNull(selectedMutableFlow.getReplayCache());

        if (selectedMutableList == null) {
            selectedMutableList = new ArrayList<>();
        }

        // Appends at the end with no duplicate check: selecting A on [A] gives [A, A].
        selectedMutableList.add(mediaData);
        Object emitSpecific = selectedMutableFlow.emit(selectedMutableList,continuation);

        if (emitSpecific == CoroutineSingletons.COROUTINE_SUSPENDED){
            return emitSpecific;
        }
        return Unit.INSTANCE ;
    }

    /**
     * Clears the flags of the items in the selected list but leaves those items in it. The list
     * replaced with a new empty one is the hidden list.
     */
    public static Object clearSelection (kotlin.coroutines.Continuation continuation){

        // Runs first and synchronously, so the flags are already cleared if the hidden emit then
        // suspends.
        setAllSelected(false);

      Object emitSpecific =  hiddenFlow.emit(new ArrayList<MediaData>(), continuation);

      if (emitSpecific == CoroutineSingletons.COROUTINE_SUSPENDED){
          return emitSpecific ;
      }
        return Unit.INSTANCE ;
    }

    public static Object unpinItem(MediaData mediaData, kotlin.coroutines.Continuation continuation) {
        MutableSharedFlow<List<MediaData>> pinnedMutableFlow = pinnedFlow;

        List<MediaData> pinnedMutableList = (List<MediaData>) CollectionsKt.firstOrNull(pinnedMutableFlow.getReplayCache());
        if (pinnedMutableList == null){
            return Unit.INSTANCE;
        }
        // List.remove drops only the first element equal to mediaData; an absent item leaves the
        // list unchanged, and the list is still emitted.
        pinnedMutableList.remove(mediaData);

      Object emitSpecific =  pinnedMutableFlow.emit(pinnedMutableList, continuation);

      if (emitSpecific == CoroutineSingletons.COROUTINE_SUSPENDED){
          return emitSpecific;
      }
        return Unit.INSTANCE ;
    }

    /**
     * Three-state machine. Label 0 saves the item and awaits first(); label 1 resumes with that
     * list; label 2 resumes after emit and returns Unit. It removes from the selected list every
     * element accepted by a PathMatcher built from the item with mode 1.
     */
    public Object hideItem(MediaData mediaData, kotlin.coroutines.Continuation continuation) {

        // Reuse the frame when resuming after a suspension, otherwise start a new one
        HideItemContinuation frame;
        resume:
        {
            if (continuation instanceof HideItemContinuation) {
                frame = (HideItemContinuation) continuation;
                int label = frame.label;
                // The top bit marks a resumed call; subtracting Integer.MIN_VALUE clears it, e.g.
                // 0x80000001 becomes label 1.
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new HideItemContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;

        MutableSharedFlow<List<MediaData>> selectedMutableFlow = selectedFlow;

        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    // Any label other than 0, 1 or 2 is no known state of this frame.
                    throw new IllegalStateException(androidx.work.import__2.catch__3(new byte[]{},
                            new byte[]{}));
                }
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Restores the item saved in the frame before first() suspended.
            mediaData = frame.item;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            frame.item = mediaData;
            // Item and label are stored before first(), because a suspended first() re-enters this
            // method later with this frame at label 1.
            frame.label = 1;
            // Waits for the first list of the flow
            result = FlowKt.first(selectedMutableFlow, frame);
            if (result == suspended) {
                return suspended;
            }
        }

        List<MediaData> selectedMutableList = (List<MediaData>) result;

        // removeIf edits the same list object held in the replay cache; emit then republishes it.
        selectedMutableList.removeIf(new PathMatcher(mediaData, 1)::invoke);

        // The item is not needed after removal, so the frame drops it before emit can suspend.
        frame.item = null;
        frame.label = 2;
         Object emitSpecific = selectedMutableFlow.emit(selectedMutableList,frame);

         if (emitSpecific == suspended){
             return suspended;
         }
        return Unit.INSTANCE;
    }

    /**
     * Same state machine as hideItem, but it works on the hidden list and builds the PathMatcher
     * with mode 0.
     */
    public Object unhideItem(MediaData mediaData, kotlin.coroutines.Continuation continuation) {

        // Reuse the frame when resuming after a suspension, otherwise start a new one
        UnhideItemContinuation frame;
        resume:
        {
            if (continuation instanceof UnhideItemContinuation) {
                frame = (UnhideItemContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new UnhideItemContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;

        MutableSharedFlow<List<MediaData>> hideMutableFlow = hiddenFlow;

        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(androidx.work.import__2.catch__3(new byte[]{}, new byte[]{}));
                }
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            mediaData = frame.item;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            frame.item = mediaData;
            frame.label = 1;
            // Waits for the first list of the flow
            result = FlowKt.first(hideMutableFlow, frame);
            if (result == suspended) {
                return suspended;
            }
        }

        List<MediaData> hiddenMutableList = (List<MediaData>) result;

        hiddenMutableList.removeIf(new PathMatcher(mediaData, 0)::invoke);

        frame.item = null;
        frame.label = 2;
        Object gettingHiddenMutable = hideMutableFlow.emit(hiddenMutableList, frame);

        if (gettingHiddenMutable == suspended){
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
