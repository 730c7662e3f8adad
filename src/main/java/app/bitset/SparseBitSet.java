/*
 * Stores a growable bit sequence as a chain of 64-bit words, where each word keeps positions 0 to
 * 63 and passes higher positions, minus 64, to the word in next. setBit, getBit, removeBit and
 * insertBit create words on demand through ensureNext, while clearBit, clearAll and rank only walk
 * words that already exist. removeBit and insertBit shift all later bits by carrying a bit between
 * neighbouring words. recordException reuses the same fields, keeping a pending exception in next
 * and a deadline in bits.
 */
package app.bitset;

import android.os.SystemClock;

import com.google.common.collect.ImmutableList;

public final class SparseBitSet {
    public final int type;
    public long bits;
    /**
     * Holds the next SparseBitSet word, an ImmutableList from the first constructor, or a pending
     * Exception during recordException; each cast assumes the use the caller is in.
     */
    public Object next;

    public SparseBitSet(long bits, ImmutableList next) {
        this.type = 0;
        this.bits = bits;
        this.next = next;
    }

    public SparseBitSet(int type) {
        this.type = type;
        switch (type) {
            case 2:
                return;
            default:
                this.bits = 0L;
                return;
        }
    }

    public boolean removeBit(int position) {
        long mask;
        if (position >= 64) {
            ensureNext();
            return ((SparseBitSet) this.next).removeBit(position - 64);
        }
        mask = 1L << position;
        boolean bit = (this.bits & mask) != 0L;
        this.bits &= ~mask;
        // lowerBits masks the positions below the removed one. The cleared bit lies in the upper
        // part, so the rotation brings a 0 into bit 63 instead of wrapping a set bit. Example:
        // bits 1011 with removeBit(1) are cleared to 1001; the 1 below is kept and 1000 rotates to
        // 100, giving 101.
        long lowerBits = mask - 1L;
        // Keep the bits below the position and shift the higher ones down by one
        this.bits = (this.bits & lowerBits) | Long.rotateRight(~lowerBits & this.bits, 1);
        // Fills bit 63 from the next word's bit 0 and removes that bit there, so the shift
        // cascades through every following word.
        if (this.next != null) {
            if (((SparseBitSet) this.next).getBit(0)) {
                setBit(63);
            }
            ((SparseBitSet) this.next).removeBit(0);
        }
        return bit;
    }

    public void clearBit(int position) {
        if (position >= 64) {
            if (this.next != null) {
                ((SparseBitSet) this.next).clearBit(position - 64);
            }
        } else {
            this.bits &= ~(1L << position);
        }
    }

    public void clearAll() {
        this.bits = 0L;
        if (this.next != null) {
            ((SparseBitSet) this.next).clearAll();
        }
    }

    public void ensureNext() {
        if (this.next == null) {
            this.next = new SparseBitSet(1);
        }
    }

    public void setBit(int position) {
        if (position >= 64) {
            ensureNext();
            ((SparseBitSet) this.next).setBit(position - 64);
        } else {
            this.bits |= (1L << position);
        }
    }

    /**
     * Counts the set bits strictly below position across the chain. Example: bits 1011 with
     * rank(2) are masked with 11, giving 2. With no next word, any position of 64 or more counts
     * the whole word, which avoids a shift by 64 that Java would treat as a shift by 0.
     */
    public int rank(int position) {
        if (this.next == null) {
            if (position >= 64) {
                return Long.bitCount(this.bits);
            }
            return Long.bitCount((this.bits) & ((1L << position) - 1));
        } else if (position < 64) {
            return Long.bitCount((this.bits) & ((1L << position) - 1));
        } else {
            int count = ((SparseBitSet) this.next).rank(position - 64);
            return (Long.bitCount(this.bits)) + count;
        }
    }

    public boolean getBit(int position) {
        if (position >= 64) {
            ensureNext();
            return ((SparseBitSet) this.next).getBit(position - 64);
        } else {
            return (this.bits & (1L << position)) != 0L;
        }
    }

    // Holds the first exception for 100 ms, then throws it with the latest one suppressed
    public void recordException(Exception e) {
        long now = SystemClock.elapsedRealtime();
        if (this.next == null) {
            this.next = e;
            this.bits = now + 100L;
        }
        // Calls arriving before the deadline return and drop their exception. Only an exception
        // arriving at or after the deadline is attached as suppressed, and only if it differs from
        // the held one.
        if (now >= this.bits) {
            if ((Exception) this.next != e) {
                ((Exception) this.next).addSuppressed(e);
            }
            Exception thrown = (Exception) this.next;
            this.next = null;
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 1:
                if (this.next == null) {
                    return Long.toBinaryString(bits);
                }
                return this.next.toString() + "xx" + Long.toBinaryString(bits);
            default:
                return super.toString();
        }
    }

    /**
     * Shifts the bits at and above position up by one and stores bit there. Example: bits 101 with
     * insertBit(1, true) keep the 1 below, shift 100 to 1000 to give 1001, then set bit 1 for
     * 1011.
     */
    public void insertBit(int position, boolean bit) {
        if (position >= 64) {
            ensureNext();
            ((SparseBitSet) this.next).insertBit(position - 64, bit);
        } else {
            boolean nextBit = (this.bits & (1L << 63)) != 0L;
            long lowerBits = (1L << position) - 1L;
            this.bits = ((this.bits & ~lowerBits) << 1) | (this.bits & lowerBits);
            if (bit) {
                setBit(position);
            } else {
                clearBit(position);
            }
            // The saved bit 63 becomes bit 0 of the next word. An existing next word is shifted
            // even when that bit is 0, but a 0 never creates a new word.
            if (nextBit || this.next != null) {
                ensureNext();
                ((SparseBitSet) this.next).insertBit(0, nextBit);
            }
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
