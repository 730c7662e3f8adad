/*
 * Serves as both a Deferred.DeferredHandler and a ComponentRegistrarProcessor, and holds no state.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.List;

public final class case__2 implements Deferred.DeferredHandler, ComponentRegistrarProcessor {
   @Override
   public void handle(Provider provider) {
      // Passes the provider straight to OptionalProvider.for__3 and ignores any result.
      OptionalProvider.for__3(provider);
   }

   @Override
   public List processRegistrar(ComponentRegistrar registrar) {
      // Returns the registrar's own component list as is, with no filtering or copying here.
      return registrar.getComponents();
   }
}
