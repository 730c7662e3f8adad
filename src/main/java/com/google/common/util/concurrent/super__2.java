/*
 * Supplier built from an int and an index. Indexes 0 and 1 return the result of Striped.do__3 or
 * Striped.for__3 on the int. Indexes 2 and above, and negatives, return a newly constructed
 * HandlerThread.
 */
package com.google.common.util.concurrent;

import android.os.HandlerThread;

import com.google.common.base.Supplier;

// Supplier whose result is chosen by the index given at construction.
public final class super__2 implements Supplier {
   public final int break__2;
   /**
    * For indexes 0 and 1 this value is the argument to Striped. For the HandlerThread branches it
    * feeds into the thread name.
    */
   public final int catch__3;

   public super__2(int value, int index) {
      this.break__2 = index;
      this.catch__3 = value;
   }

   @Override
   public final Object get() {
      switch(this.break__2) {
      case 0:
         return Striped.do__3(this.catch__3);
      case 1:
         return Striped.for__3(this.catch__3);
      case 2:
         // Each get call builds a new HandlerThread, and this method does not start it. Its name
         // comes from player.BandwidthMeterBuilder.concat with the stored int and a fixed prefix.
         // Index 2 uses the async adapter prefix.
         return new HandlerThread(player.BandwidthMeterBuilder.concat(this.catch__3, "ExoPlayer:MediaCodecAsyncAdapter:"));
      default:
         // Any index other than 0, 1 or 2 uses the queueing thread prefix.
         return new HandlerThread(player.BandwidthMeterBuilder.concat(this.catch__3, "ExoPlayer:MediaCodecQueueingThread:"));
      }
   }
}
