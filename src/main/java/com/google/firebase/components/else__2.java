package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.Collections;

// Provider whose result is chosen by the index given at construction.
public final class else__2 implements Provider {
   public final int do__3;

   public else__2(int index) {
      this.do__3 = index;
   }

   @Override
   public final Object get() {
      // Index 0 defers to OptionalProvider; any other index returns an immutable empty set.
      switch(this.do__3) {
      case 0:
         return OptionalProvider.do__3();
      default:
         return Collections.emptySet();
      }
   }
}
