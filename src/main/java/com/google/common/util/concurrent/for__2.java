/*
 * Runnable over a single stored object. Each of the five indexes casts that object to a different
 * type: AbstractExecutionThreadService$1, JdkFutureAdapters.ListenableFutureAdapter, Callable,
 * Closeable, or Future. It then calls the matching static helper.
 */
package com.google.common.util.concurrent;

import java.io.Closeable;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

// Task whose target is chosen by the index given at construction.
public final class for__2 implements Runnable {
   public final int break__2;
   public final Object catch__3;

   public for__2(Object target, int index) {
      this.break__2 = index;
      this.catch__3 = target;
   }

   @Override
   public final void run() {
      // Indexes 0 to 3 are matched exactly. Any other value, including negatives, reaches
      // Futures.if__3, so the object must then be a Future.
      switch(this.break__2) {
      case 0:
         AbstractExecutionThreadService$1.if__3((AbstractExecutionThreadService$1)this.catch__3);
         return;
      case 1:
         JdkFutureAdapters.ListenableFutureAdapter.do__3((JdkFutureAdapters.ListenableFutureAdapter)this.catch__3);
         return;
      case 2:
         // Index 2 passes the object to WrappingExecutorService.do__3 as a Callable.
         WrappingExecutorService.do__3((Callable)this.catch__3);
         return;
      case 3:
         ClosingFuture.do__3((Closeable)this.catch__3);
         return;
      default:
         Futures.if__3((Future)this.catch__3);
      }
   }
}
