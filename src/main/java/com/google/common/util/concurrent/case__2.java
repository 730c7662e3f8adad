/*
 * Runnable that holds a target, an argument and an int, and calls one static helper when run.
 * Index 0 hands an AggregateFuture, a ListenableFuture and the int to AggregateFuture.if__3. Any
 * other index hands a Futures.InCompletionOrderState, an ImmutableList and the int to
 * Futures.do__3.
 */
package com.google.common.util.concurrent;

import com.google.common.collect.ImmutableList;

// Task whose target is chosen by the index given at construction.
public final class case__2 implements Runnable {
   public final int break__2;
   public final Object class__3;
   public final Object const__2;
   /**
    * This int is forwarded unchanged as the last argument of whichever helper the index selects.
    */
   public final int catch__3;

   public case__2(Object target, Object argument, int value, int index) {
      this.break__2 = index;
      this.class__3 = target;
      this.const__2 = argument;
      this.catch__3 = value;
   }

   @Override
   public final void run() {
      switch(this.break__2) {
      case 0:
         ListenableFuture future = (ListenableFuture)this.const__2;
         int index = this.catch__3;
         AggregateFuture.if__3((AggregateFuture)this.class__3, future, index);
         return;
      default:
         // A stored argument that is not an ImmutableList makes run throw ClassCastException
         // before the helper is reached.
         ImmutableList futures = (ImmutableList)this.const__2;
         int futureIndex = this.catch__3;
         Futures.do__3((Futures.InCompletionOrderState)this.class__3, futures, futureIndex);
      }
   }
}
