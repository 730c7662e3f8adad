/*
 * Function that holds no state apart from its index. Indexes 0 and 1 pass a List, and 2 a
 * Constructor, to static helpers of FuturesGetChecked. Every other index passes a ClosingFuture to
 * ClosingFuture.Combiner.do__3.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Function;

import java.lang.reflect.Constructor;
import java.util.List;

// Function whose target is chosen by the index given at construction.
public final class class__2 implements Function {
   public final int break__2;

   public class__2(int index) {
      this.break__2 = index;
   }

   @Override
   public final Object apply(Object input) {
      switch(this.break__2) {
      case 0:
         return FuturesGetChecked.do__3((List)input);
      case 1:
         return FuturesGetChecked.if__3((List)input);
      case 2:
         return FuturesGetChecked.for__3((Constructor)input);
      default:
         // The input must be a ClosingFuture here, or the cast throws.
         return ClosingFuture.Combiner.do__3((ClosingFuture)input);
      }
   }
}
