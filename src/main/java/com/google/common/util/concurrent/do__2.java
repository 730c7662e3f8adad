/*
 * Executor that forwards each runnable to a static helper, together with the stored Service. Index
 * 0 uses AbstractExecutionThreadService.do__3, and every other index uses
 * AbstractIdleService.do__3.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;

// Executor whose target is chosen by the index given at construction.
public final class do__2 implements Executor {
   public final int break__2;
   public final Service catch__3;

   public do__2(Service service, int index) {
      this.break__2 = index;
      this.catch__3 = service;
   }

   @Override
   public final void execute(Runnable runnable) {
      switch(this.break__2) {
      case 0:
         // The Service must be of the subtype matching the index, or execute throws
         // ClassCastException.
         AbstractExecutionThreadService.do__3((AbstractExecutionThreadService)this.catch__3, runnable);
         return;
      default:
         AbstractIdleService.do__3((AbstractIdleService)this.catch__3, runnable);
      }
   }
}
