/*
 * Turns one upstream Flow into a transformed Flow. When collection starts, the integer mode fixed
 * at construction picks the collector that wraps the caller's collector. Items then travel from
 * upstream through that wrapper to the caller's collector. Mode 0 uses TitleFilter, 1
 * VaultFilterCollector, 2 SelectedMediaCollector, and every other value
 * SelectedMediaSecondCollector.
 */
package com.bramerel.hidden.gallery.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowSwitch implements Flow {
    public final Flow upstream;
    /**
     * No mode value is rejected: anything outside 0 to 2, such as 3 or -1, falls to the default
     * branch.
     */
    public final int mode;
    public  FlowSwitch (Flow _upstream, int mode){

        this.mode = mode;
        this.upstream = _upstream;

    }
    /**
     * Each call builds a new wrapper around the given collector and collects the upstream through
     * it.
     */
    @Override
    public Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation){

       switch (this.mode) {

           case 0: {
               FlowCollector $this$unsafeFlow$iv = new TitleFilter(collector);
               // A suspended upstream collect is passed back as COROUTINE_SUSPENDED so the caller
               // suspends too; any other return becomes Unit.
               return this.upstream.collect($this$unsafeFlow$iv, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED
                       ? CoroutineSingletons.COROUTINE_SUSPENDED
                       : Unit.INSTANCE;
           }

           case 1: {
               FlowCollector $this$unsafeFlow$iv = new VaultFilterCollector(collector);
               return this.upstream.collect($this$unsafeFlow$iv, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED
                       ? CoroutineSingletons.COROUTINE_SUSPENDED
                       : Unit.INSTANCE;
           }

           case 2: {
              FlowCollector $this$unsafeFlow$iv = new  SelectedMediaCollector(collector);
              return this.upstream.collect($this$unsafeFlow$iv, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED
                       ? CoroutineSingletons.COROUTINE_SUSPENDED
                       : Unit.INSTANCE;
           }

            default : {
                FlowCollector $this$unsafeFlow$iv = new SelectedMediaSecondCollector(collector);
                return this.upstream.collect($this$unsafeFlow$iv, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? CoroutineSingletons.COROUTINE_SUSPENDED
                        :Unit.INSTANCE;
            }
       }
    }
}
