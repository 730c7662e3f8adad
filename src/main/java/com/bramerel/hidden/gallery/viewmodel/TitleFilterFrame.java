package com.bramerel.hidden.gallery.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The suspension frame of {@link TitleFilter#emit}: the compiler makes one for each suspending function; TitleFilter,
 * written out in its compiled form, names it. It keeps the step reached ({@code label}) and the result it resumes with.
 */
final class VaultDataFlow$special$$inlined$map$1$2$1 extends ContinuationImpl {
    Object result;
    int label;
    final TitleFilter owner;

    VaultDataFlow$special$$inlined$map$1$2$1(TitleFilter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
