/*
 * Function bound to two stored objects, a graph and a node. Index 0 treats the graph as a Network
 * and calls ImmutableNetwork.for__3. Any other index treats it as a ValueGraph and calls
 * ImmutableValueGraph.if__3. Each call passes the graph, the node and the input in that order.
 */
package com.google.common.graph;

import com.google.common.base.Function;

// Function whose target is chosen by the index given at construction.
public final class try__2 implements Function {
   public final int break__2;
   public final Object class__3;
   public final Object catch__3;

   /**
    * Unlike the one-target functions, the index comes first in the argument list here.
    */
   public try__2(int index, Object graph, Object node) {
      this.break__2 = index;
      this.class__3 = graph;
      this.catch__3 = node;
   }

   @Override
   public final Object apply(Object input) {
      switch(this.break__2) {
      case 0:
         return ImmutableNetwork.for__3((Network)this.class__3, this.catch__3, input);
      default:
         return ImmutableValueGraph.if__3((ValueGraph)this.class__3, this.catch__3, input);
      }
   }
}
