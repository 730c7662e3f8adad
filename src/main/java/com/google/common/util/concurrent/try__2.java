/*
 * Runnable that calls one of two static helpers of AbstractScheduledService.ServiceDelegate on the
 * stored delegate. It uses if__3 for index 0 and for__3 for every other index.
 */
package com.google.common.util.concurrent;

// Task whose target is chosen by the index given at construction.
public final class try__2 implements Runnable {
   public final int break__2;
   public final AbstractScheduledService.ServiceDelegate catch__3;

   public try__2(AbstractScheduledService.ServiceDelegate delegate, int index) {
      this.break__2 = index;
      this.catch__3 = delegate;
   }

   @Override
   public final void run() {
      switch(this.break__2) {
      case 0:
         AbstractScheduledService.ServiceDelegate.if__3(this.catch__3);
         return;
      default:
         AbstractScheduledService.ServiceDelegate.for__3(this.catch__3);
      }
   }
}
