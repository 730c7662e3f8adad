/*
 * Function over a stored connections object. Indexes 0 to 2 call static helpers of
 * DirectedGraphConnections. Every other index calls UndirectedGraphConnections.do__3, so the same
 * target slot serves both directed and undirected connections.
 */
package com.google.common.graph;

import com.google.common.base.Function;

// Function whose target is chosen by the index given at construction.
public final class new_ implements Function {
   public final int break__2;
   public final Object catch__3;

   public new_(Object target, int index) {
      this.break__2 = index;
      this.catch__3 = target;
   }

   @Override
   public final Object apply(Object input) {
      switch(this.break__2) {
      case 0:
         return DirectedGraphConnections.do__3(this.catch__3, input);
      case 1:
         return DirectedGraphConnections.for__3(this.catch__3, input);
      case 2:
         // Only index 2 casts its input, to DirectedGraphConnections.NodeConnection. An input of
         // another type throws ClassCastException here.
         return DirectedGraphConnections.if__3(this.catch__3, (DirectedGraphConnections.NodeConnection)input);
      default:
         return UndirectedGraphConnections.do__3(this.catch__3, input);
      }
   }
}
