/*
 * Maps inputs through a stored Network, so it can serve as a Function. Index 0 asks the network
 * itself for incidentNodes. Other indexes call static helpers in ImmutableNetwork with the network
 * and the input.
 */
package com.google.common.graph;

import com.google.common.base.Function;

// Function whose target is chosen by the index given at construction.
public final class if__2 implements Function {
   public final int break__2;
   public final Network catch__3;

   public if__2(Network network, int index) {
      this.break__2 = index;
      this.catch__3 = network;
   }

   @Override
   public final Object apply(Object input) {
      switch(this.break__2) {
      case 0:
         return this.catch__3.incidentNodes(input);
      case 1:
         // Index 1 goes to ImmutableNetwork.if__3. Any other value besides 0 and 1 falls to
         // ImmutableNetwork.do__3.
         return ImmutableNetwork.if__3(this.catch__3, input);
      default:
         return ImmutableNetwork.do__3(this.catch__3, input);
      }
   }
}
