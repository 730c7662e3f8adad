/*
 * Filters each list emitted into it before passing a new list to the wrapped collector. It keeps
 * DataTitle entries and those VaultData entries whose getType() value is in
 * VaultDataStore.emptyPaths. It then drops every title that is not directly followed by a
 * non-title. emit has two states: label 0 filters and forwards, and label 1 resumes after the
 * downstream emit and returns Unit. The incoming list is only read, never changed.
 */
package com.bramerel.hidden.gallery.viewmodel;

import com.bramerel.hidden.gallery.models.BaseData;
import com.bramerel.hidden.gallery.models.DataTitle;
import com.bramerel.hidden.gallery.models.VaultData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class TitleFilter implements FlowCollector {
    /**
     * Downstream collector that receives each filtered list.
     */
    public final FlowCollector source;

    public  TitleFilter (FlowCollector collector){
        this.source = collector;
    }

    @Override
    public Object emit(Object o, kotlin.coroutines.Continuation continuation){
        // Reuse the frame when resuming after a suspension, otherwise start a new one
        VaultDataFlow$special$$inlined$map$1$2$1 frame;
        resume:
        {
            if (continuation instanceof VaultDataFlow$special$$inlined$map$1$2$1) {
                frame = (VaultDataFlow$special$$inlined$map$1$2$1) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new VaultDataFlow$special$$inlined$map$1$2$1(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        // Labels other than 0 and 1 throw; label 1 only checks the downstream result.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(androidx.work.import__2.catch__3(new byte[]{},
                        new byte[]{}));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // The value must be a List of BaseData, or a cast fails; a null element matches
            // neither type check and is dropped.
            Iterable iterable = (Iterable)(List)o;
            List baseData = new ArrayList();
            Iterator itr = iterable.iterator();
            while (itr.hasNext()){
                Object element$iv$1 = itr.next();
                BaseData localItem = (BaseData) element$iv$1;

                if (localItem instanceof DataTitle){
                    baseData.add(element$iv$1);
                }else if (localItem instanceof VaultData){
                    // Any BaseData that is neither a DataTitle nor a qualifying VaultData is
                    // dropped in this first pass.
                    if (VaultDataStore.emptyPaths.contains(((VaultData) localItem).getType()) ){
                        baseData.add(element$iv$1);
                    }
                }
            }

            List filteredData = new ArrayList();
            int index = 0;

            Iterator iterator = baseData.iterator();
            while (iterator.hasNext()){
                Object itm = iterator.next();
                int addIndex = index + 1;

                // Guards against the int index overflowing past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // The last element has no successor, so a trailing title takes the second branch
                // and is dropped: [T1, T2, V1, T3] becomes [T2, V1].
                BaseData item = (BaseData) itm;

                // A title stays only when the next item is not a title; other items always stay
                if ((item instanceof DataTitle && index < baseData.size() - 1 ?
                        !((BaseData) baseData.get(addIndex) instanceof DataTitle) :
                        !(item instanceof DataTitle))) {
                    filteredData.add(itm);
                }

                index = addIndex;
            }

            // Label 1 is set before forwarding, so a resumed call skips the filtering.
            frame.label = 1;
            Object emitSpecific = source.emit(filteredData, frame);
            if(emitSpecific == suspended){
                return suspended;
            }
        }
        return Unit.INSTANCE;

    }

}
