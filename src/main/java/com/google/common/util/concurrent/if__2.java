/*
 * Supplier tied to an AbstractService. Index 0 gets its value from
 * AbstractExecutionThreadService$1.do__3, and every other index from
 * AbstractScheduledService.ServiceDelegate.do__3.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Supplier;

// Supplier whose target is chosen by the index given at construction.
public final class if__2 implements Supplier {
   public final int break__2;
   /**
    * The field is declared as AbstractService, but each branch downcasts it. It must really be the
    * subtype the index expects.
    */
   public final AbstractService catch__3;

   public if__2(AbstractService service, int index) {
      this.break__2 = index;
      this.catch__3 = service;
   }

   @Override
   public final Object get() {
      switch(this.break__2) {
      case 0:
         return AbstractExecutionThreadService$1.do__3((AbstractExecutionThreadService$1)this.catch__3);
      default:
         return AbstractScheduledService.ServiceDelegate.do__3((AbstractScheduledService.ServiceDelegate)this.catch__3);
      }
   }
}
