/*
 * Converts integer step counts into float progress for an optional Kotlin listener, returning Unit
 * as a Function1 must.
 */
package app.coroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Scales an integer step count into the last tenth of the progress range.
public final class ProgressListenerAdapter implements Function1
{
   public final int mode;
   public final Function1 listener;
   public final int total;

   public ProgressListenerAdapter(Function1 listener, int total, int mode)
   {
      this.mode = mode;
      this.listener = listener;
      this.total = total;
   }

   public final Object invoke(Object progress)
   {
      // Both mode branches compute and report the same value.
      switch (this.mode) {
         case 0: {
            int value = (Integer)progress;
            Function1 listener = this.listener;
            if (listener != null) {
               // Example: total 10 and value 5 give 0.9 + 0.05 = 0.95, and a value equal to total
               // gives 1.0; a null listener is skipped but Unit is still returned.
               listener.invoke(0.9f + (float)value * 0.1f / (float)this.total);
            }

            return Unit.INSTANCE;
         }
         default: {
            int value = (Integer)progress;
            Function1 listener = this.listener;
            if (listener != null) {
               listener.invoke(0.9f + (float)value * 0.1f / (float)this.total);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
