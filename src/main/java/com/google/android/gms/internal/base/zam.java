/*
 * Subclass of AppLockDataWrapper whose no-argument constructor always passes 10 to the superclass
 * constructor.
 */
package com.google.android.gms.internal.base;

import applock.AppLockDataWrapper;

public final class zam extends AppLockDataWrapper {
   public zam() {
      super(10);
   }
}
