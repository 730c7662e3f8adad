/*
 * Collects Disposable items so they can all be released together. They are stored in an
 * open-addressing OpenHashSet when kind is 0 and in a LinkedList for any other kind. Each of add,
 * remove and dispose reads the volatile disposed flag without locking, then rechecks it inside
 * synchronized(this) before touching items. After dispose, later adds dispose their argument at
 * once and removes return false. Items are disposed outside the lock, and failures are rethrown
 * only after every item has been tried.
 */
package ui.disposable;

import androidx.work.import__2;

import disposables.DisposableContainer;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.OpenHashSet;

import validation.ObjectChecks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class DisposableSet implements Disposable, DisposableContainer {

    /**
     * Fixed at construction: 0 selects hash-set storage and every other value selects linked-list
     * storage. Every method switches on it.
     */
    public final int kind;
    /**
     * Volatile so that the unlocked first check sees a dispose done on another thread. Only
     * dispose writes it, and only to true.
     */
    public volatile boolean disposed;
    /**
     * Holds an OpenHashSet or a LinkedList, depending on kind. It is null until the first add and
     * again after dispose, so readers must handle null.
     */
    public Object items;

    public DisposableSet(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean remove(Disposable disposable) {
        switch (kind) {
            case 0: {
                // A null argument is rejected before any state is read, even when the set is
                // already disposed.
                ObjectChecks.requireNonNull(disposable, "disposables is null");
                boolean removed = false;
                if (!this.disposed) {
                    synchronized (this) {
                        // The second check under the lock closes the race with a dispose that
                        // finished after the unlocked check passed.
                        if (!this.disposed) {
                            OpenHashSet openHashSet = (OpenHashSet) this.items;
                            if (openHashSet != null) {
                                Object[] keys = (Object[]) openHashSet.keys;
                                int mask = openHashSet.mask;
                                // Finds the home slot by multiplying the hash by a fixed constant,
                                // folding the upper 16 bits into the lower ones and masking. This
                                // must match the placement used on insert, or the item is missed.
                                // With the initial mask 15, the index falls in 0..15.
                                int hash = disposable.hashCode() * -1640531527;
                                int index = (hash ^ (hash >>> 16)) & mask;
                                Object entry = keys[index];
                                if (entry != null) {
                                    if (entry.equals(disposable)) {
                                        openHashSet.for__3(index, mask, keys);
                                        removed = true;
                                    } else {
                                        // Linear probing until an empty slot or the item is found
                                        Object next;
                                        while (true) {
                                            index = (index + 1) & mask;
                                            next = keys[index];
                                            // Probing moves one slot at a time and wraps via the
                                            // mask, so index 15 with mask 15 goes to 0. An empty
                                            // slot ends the search as not found, so the loop
                                            // depends on the table keeping at least one empty
                                            // slot.
                                            if (next == null) {
                                                break;
                                            }
                                            if (next.equals(disposable)) {
                                                openHashSet.for__3(index, mask, keys);
                                                removed = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            return removed;
                        }
                    }
                }
                return false;
            }
            default: {
                ObjectChecks.requireNonNull(disposable, "Disposable item is null");
                boolean removed = false;
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            List list = (LinkedList) this.items;
                            // LinkedList.remove matches by equals and removes only the first
                            // occurrence, so an item added twice remains once.
                            if (list != null && list.remove(disposable)) {
                                removed = true;
                            }
                            return removed;
                        }
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final boolean removeAndDispose(Disposable disposable) {
        switch (kind) {
            case 0:
                // Disposes the argument only when this set actually held it. An item that is not
                // found, or any item once the set is disposed, is left untouched and false is
                // returned.
                if (remove(disposable)) {
                    disposable.dispose();
                    return true;
                }
                return false;
            default:
                if (remove(disposable)) {
                    disposable.dispose();
                    return true;
                }
                return false;
        }
    }

    @Override
    public final boolean add(Disposable disposable) {
        switch (kind) {
            case 0:
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            OpenHashSet openHashSet = (OpenHashSet) this.items;
                            if (openHashSet == null) {
                                // The first table is the power of two covering 16.
                                // numberOfLeadingZeros(15) is 28, so capacity is 1 << 4 = 16,
                                // giving mask 15 and maxSize (int)(16 * 0.75) = 12.
                                int capacity = 1 << (32 - Integer.numberOfLeadingZeros(16 - 1));
                                openHashSet = new OpenHashSet();
                                openHashSet.mask = capacity - 1;
                                openHashSet.maxSize = (int) (capacity * 0.75F);
                                openHashSet.keys = new Object[capacity];
                                this.items = openHashSet;
                            }
                            openHashSet.add(disposable);
                            return true;
                        }
                    }
                }
                // Adding to a disposed set disposes the incoming item immediately, so it is not
                // left live without an owner, and false tells the caller it was not stored.
                disposable.dispose();
                return false;
            default:
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            List list = (LinkedList) this.items;
                            if (list == null) {
                                list = new LinkedList();
                                this.items = list;
                            }
                            // Appends without checking for duplicates, so an item added twice is
                            // disposed twice when the set is disposed.
                            list.add(disposable);
                            return true;
                        }
                    }
                }
                disposable.dispose();
                return false;
        }
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0: {
                OpenHashSet openHashSet;
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            // The flag is set and the container detached inside the lock, so
                            // exactly one caller takes the items; concurrent or repeated calls
                            // return at the checks.
                            this.disposed = true;
                            openHashSet = (OpenHashSet) this.items;
                            this.items = null;
                        } else {
                            return;
                        }
                    }
                    // Disposal runs after the lock is released, so an item whose dispose calls
                    // back into this set does not run under the lock and finds the set already
                    // disposed.
                    ArrayList errors = null;
                    if (openHashSet != null) {
                        // The raw key array includes empty slots, and the instanceof test skips
                        // these nulls.
                        for (Object obj : (Object[]) openHashSet.keys) {
                            if (obj instanceof Disposable) {
                                try {
                                    ((Disposable) obj).dispose();
                                } catch (Throwable error) {
                                    // Each failure is passed to import__2.b and collected, and the
                                    // loop continues so that every remaining item is still
                                    // disposed.
                                    import__2.b(error);
                                    if (errors == null) {
                                        errors = new ArrayList();
                                    }
                                    errors.add(error);
                                }
                            }
                        }
                        if (errors != null) {
                            if (errors.size() == 1) {
                                // A single failure is rethrown on its own through wrapOrThrow; two
                                // or more are bundled into one CompositeException.
                                throw ExceptionHelper.wrapOrThrow((Throwable) errors.get(0));
                            }
                            throw new CompositeException(errors);
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            default: {
                List list;
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            this.disposed = true;
                            list = (LinkedList) this.items;
                            this.items = null;
                        } else {
                            return;
                        }
                    }
                    ArrayList errors = null;
                    if (list != null) {
                        // List items are disposed in insertion order, with the same
                        // collect-and-continue error handling as the hash-set branch.
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            try {
                                ((Disposable) iterator.next()).dispose();
                            } catch (Throwable error) {
                                import__2.b(error);
                                if (errors == null) {
                                    errors = new ArrayList();
                                }
                                errors.add(error);
                            }
                        }
                        if (errors != null) {
                            if (errors.size() == 1) {
                                throw ExceptionHelper.wrapOrThrow((Throwable) errors.get(0));
                            }
                            throw new CompositeException(errors);
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }
}
