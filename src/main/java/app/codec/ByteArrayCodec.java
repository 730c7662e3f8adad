package app.codec;

import app.util.LifecycleScopes;

import kotlin.text.else__2;

public abstract class ByteArrayCodec extends LifecycleScopes {
    // Writes the low `size` bytes of data as two table characters each, filling the array from right to left.
    public static final void writeLongBytes(long data, byte[] array, int from, int size) {
        // i starts just past the written range, e.g. from 4, size 3 fills indices 4..9 with the
        // lowest byte at 8..9.
        int i = size * 2 + from;
        for (int count = 0; count < size; ++count) {
            int digits = else__2.do__3[(int) (0xFFL & data)];
            array[i - 1] = (byte) digits;
            i -= 2;
            array[i] = (byte) (digits >> 8);
            data >>= 8;
        }
    }
}
