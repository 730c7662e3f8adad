/*
 * Adapts one stored object to the Function interface. The index fixed at construction picks one of
 * three static helpers in AbstractNetwork$1$1, Graphs$TransposedGraph$1 or AbstractValueGraph, and
 * the index also fixes the type the stored object must have.
 */
package com.google.common.graph;

import com.google.common.base.Function;

// Function whose target is chosen by the index given at construction.
public final class for__2 implements Function {
   public final int break__2;
   public final Object catch__3;

   public for__2(Object target, int index) {
      this.break__2 = index;
      this.catch__3 = target;
   }

   @Override
   public final Object apply(Object input) {
      switch(this.break__2) {
      case 0:
         // Each branch casts the stored object and, in the last two branches, the input as well. A
         // target or input that does not match the index makes apply throw ClassCastException.
         return AbstractNetwork$1$1.do__3((AbstractNetwork$1$1)this.catch__3, input);
      case 1:
         return Graphs$TransposedGraph$1.do__3((Graphs$TransposedGraph$1)this.catch__3, (EndpointPair)input);
      default:
         return AbstractValueGraph.do__3((ValueGraph)this.catch__3, (EndpointPair)input);
      }
   }
}
