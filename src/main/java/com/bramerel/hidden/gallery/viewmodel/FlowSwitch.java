package com.bramerel.hidden.gallery.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.L_2;
import kotlinx.coroutines.flow.case__2;
import kotlinx.coroutines.flow.try__2;

public final class FlowSwitch implements try__2 {
    public final try__2 upstream;
    public final int mode;
    public  FlowSwitch (L_2 _upstream, int mode){

        this.mode = mode;
        this.upstream = _upstream;

    }
    @Override
    public Object if__3(case__2 collector, kotlin.coroutines.Continuation continuation){

       switch (this.mode) {

           case 0: {
               case__2 $this$unsafeFlow$iv = new TitleFilter(collector);
               return this.upstream.if__3($this$unsafeFlow$iv, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED
                       ? CoroutineSingletons.COROUTINE_SUSPENDED
                       : Unit.INSTANCE;
           }

           case 1: {
               case__2 $this$unsafeFlow$iv = new VaultFilterCollector(collector);
               return this.upstream.if__3($this$unsafeFlow$iv, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED
                       ? CoroutineSingletons.COROUTINE_SUSPENDED
                       : Unit.INSTANCE;
           }

           case 2: {
              case__2 $this$unsafeFlow$iv = new  SelectedMediaCollector(collector);
              return this.upstream.if__3($this$unsafeFlow$iv, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED
                       ? CoroutineSingletons.COROUTINE_SUSPENDED
                       : Unit.INSTANCE;
           }

            default : {
                case__2 $this$unsafeFlow$iv = new SelectedMediaSecondCollector(collector);
                return this.upstream.if__3($this$unsafeFlow$iv, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? CoroutineSingletons.COROUTINE_SUSPENDED
                        :Unit.INSTANCE;
            }
       }
    }
}
