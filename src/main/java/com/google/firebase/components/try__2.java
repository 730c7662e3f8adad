/*
 * Runnable that holds a target and an argument and makes one of three static calls. Indexes 0 and
 * 1 pass an OptionalProvider or a LazySet plus a Provider to ComponentRuntime helpers. Any other
 * index passes a Map.Entry and an Event to EventBus.do__3.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

// Task whose target is chosen by the index given at construction.
public final class try__2 implements Runnable {
   public final int break__2;
   /**
    * Holds an OptionalProvider, a LazySet or a Map.Entry, depending on the index.
    */
   public final Object class__3;
   /**
    * Holds a Provider for indexes 0 and 1, and an Event otherwise.
    */
   public final Object catch__3;

   public try__2(int index, Object target, Object argument) {
      this.break__2 = index;
      this.class__3 = target;
      this.catch__3 = argument;
   }

   @Override
   public final void run() {
      switch(this.break__2) {
      case 0:
         Provider provider = (Provider)this.catch__3;
         ComponentRuntime.if__3((OptionalProvider)this.class__3, provider);
         return;
      case 1:
         Provider setProvider = (Provider)this.catch__3;
         // Index 1 hands the provider to ComponentRuntime.new__2 along with the LazySet.
         ComponentRuntime.new__2((LazySet)this.class__3, setProvider);
         return;
      default:
         Event event = (Event)this.catch__3;
         EventBus.do__3((Map.Entry)this.class__3, event);
      }
   }
}
