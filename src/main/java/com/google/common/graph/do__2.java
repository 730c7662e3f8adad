/*
 * Adapts an AbstractBaseGraph$2 instance to the Function interface. Each apply call passes the
 * stored instance and the input to one of three static methods of AbstractBaseGraph$2, chosen by
 * the index fixed at construction.
 */
package com.google.common.graph;

import com.google.common.base.Function;

// Function whose target is chosen by the index given at construction.
public final class do__2 implements Function {
   public final int break__2;
   public final AbstractBaseGraph$2 catch__3;

   public do__2(AbstractBaseGraph$2 target, int index) {
      this.break__2 = index;
      this.catch__3 = target;
   }

   @Override
   public final Object apply(Object input) {
      // Index 0 picks for__3 and 1 picks do__3. Any other value, negative ones included, falls to
      // if__3.
      switch(this.break__2) {
      case 0:
         return AbstractBaseGraph$2.for__3(this.catch__3, input);
      case 1:
         return AbstractBaseGraph$2.do__3(this.catch__3, input);
      default:
         return AbstractBaseGraph$2.if__3(this.catch__3, input);
      }
   }
}
