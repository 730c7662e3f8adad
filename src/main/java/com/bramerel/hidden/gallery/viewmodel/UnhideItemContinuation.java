package com.bramerel.hidden.gallery.viewmodel;

import com.bramerel.hidden.gallery.models.MediaData;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The suspended state of {@link SelectionManager#unhideItem}: the step reached, the item and the last result. */
final class UnhideItemContinuation extends ContinuationImpl {
    final SelectionManager owner;
    int label;
    Object result;
    MediaData item;

    UnhideItemContinuation(SelectionManager owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.unhideItem(null, this);
    }
}
