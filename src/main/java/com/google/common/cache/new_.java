package com.google.common.cache;

import java.util.concurrent.Executor;

// Hands each removal notification to the wrapped listener through the executor.
public final class new_ implements RemovalListener {
   public final Executor break__2;
   public final RemovalListener catch__3;

   /**
    * Arguments arrive as listener then executor; the types differ, so swapped arguments fail to
    * compile.
    */
   public new_(RemovalListener listener, Executor executor) {
      this.break__2 = executor;
      this.catch__3 = listener;
   }

   @Override
   public final void onRemoval(RemovalNotification notification) {
      RemovalListeners.asynchronous(this.catch__3, this.break__2).onRemoval(notification);
   }
}
