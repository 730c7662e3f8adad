/*
 * Provider over one stored object. Index 0 treats the object as a String and calls
 * ComponentDiscovery.do__3. Every other index treats it as a FirebaseApp and calls
 * FirebaseInstallations.try__3.
 */
package com.google.firebase.components;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

// Provider whose target is chosen by the index given at construction.
public final class if__2 implements Provider {
   public final int do__3;
   /**
    * The required type of this object depends on the index, and get casts it without checking.
    */
   public final Object if__3;

   public if__2(Object target, int index) {
      this.do__3 = index;
      this.if__3 = target;
   }

   @Override
   public final Object get() {
      switch(this.do__3) {
      case 0:
         return ComponentDiscovery.do__3((String)this.if__3);
      default:
         return FirebaseInstallations.try__3((FirebaseApp)this.if__3);
      }
   }
}
