/*
 * Provider bound to a ComponentRegistrar. Index 0 gets its value from ComponentRuntime.for__3, and
 * every other index from ComponentRuntime.Builder.do__3.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

// Provider whose target is chosen by the index given at construction.
public final class for__2 implements Provider {
   public final int do__3;
   public final ComponentRegistrar if__3;

   public for__2(ComponentRegistrar registrar, int index) {
      this.do__3 = index;
      this.if__3 = registrar;
   }

   @Override
   public final Object get() {
      switch(this.do__3) {
      case 0:
         return ComponentRuntime.for__3(this.if__3);
      default:
         return ComponentRuntime.Builder.do__3(this.if__3);
      }
   }
}
