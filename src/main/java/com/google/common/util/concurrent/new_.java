/*
 * Runnable bound to an AbstractIdleService.DelegateService. When run, it calls do__3 for index 0
 * and if__3 for any other index, passing the stored service.
 */
package com.google.common.util.concurrent;

// Task whose target is chosen by the index given at construction.
public final class new_ implements Runnable {
   public final int break__2;
   public final AbstractIdleService.DelegateService catch__3;

   public new_(AbstractIdleService.DelegateService service, int index) {
      this.break__2 = index;
      this.catch__3 = service;
   }

   @Override
   public final void run() {
      switch(this.break__2) {
      case 0:
         AbstractIdleService.DelegateService.do__3(this.catch__3);
         return;
      default:
         AbstractIdleService.DelegateService.if__3(this.catch__3);
      }
   }
}
