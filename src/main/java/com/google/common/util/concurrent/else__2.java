/*
 * Runnable that holds a target and an argument and runs one of two static calls. Index 0 passes an
 * AggregateFuture and an ImmutableCollection of futures to AggregateFuture.do__3. Every other
 * index passes a Supplier and a Runnable to Callables.do__3.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableCollection;

// Task whose target is chosen by the index given at construction.
public final class else__2 implements Runnable {
   public final int break__2;
   public final Object catch__3;
   public final Object class__3;

   public else__2(int index, Object target, Object argument) {
      this.break__2 = index;
      this.catch__3 = target;
      this.class__3 = argument;
   }

   @Override
   public final void run() {
      switch(this.break__2) {
      case 0:
         ImmutableCollection futures = (ImmutableCollection)this.class__3;
         AggregateFuture.do__3((AggregateFuture)this.catch__3, futures);
         return;
      default:
         // For this branch the target slot holds the Supplier and the argument slot holds the
         // task, in that order.
         Runnable task = (Runnable)this.class__3;
         Callables.do__3((Supplier)this.catch__3, task);
      }
   }
}
