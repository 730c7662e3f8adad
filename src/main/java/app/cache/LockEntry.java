/*
 * Per-key write lock, with a count each writer raises before locking.
 */
package app.cache;

import java.util.concurrent.locks.ReentrantLock;

public final class LockEntry {

   public final ReentrantLock lock = new ReentrantLock();
   public int holdCount;
}
