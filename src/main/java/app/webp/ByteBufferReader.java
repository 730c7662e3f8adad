/*
 * Wraps one ByteBuffer behind several interfaces, and the kind fixed at construction chooses the
 * behavior. Kinds 4 and 5 feed a Long or an Integer into a MessageDigest through a small scratch
 * buffer. Kind 3 reads a wrapped array in big-endian order up to a limit, and the other kinds read
 * a buffer they are given. Reads advance the position and signal the end with -1, a short count or
 * EndOfFileException. new__2 rewinds to 0 before handing the buffer out.
 */
package app.webp;

import app.callback.FragmentCallback;
import app.loader.PickMediaSelectionLoader;

import com.bumptech.glide.integration.webp.for__2;
import com.bumptech.glide.load.data.else__2;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class ByteBufferReader implements for__2, FragmentCallback, PickMediaSelectionLoader, else__2 {
    public final int kind;
    public ByteBuffer buffer;

    public ByteBufferReader(int i) {
        this.kind = i;
        // Digest kinds keep a scratch buffer sized for a long or an int.
        switch (i) {
            case 4:
                this.buffer = ByteBuffer.allocate(8);
                return;
            case 5:
                this.buffer = ByteBuffer.allocate(4);
                return;
            // Other kinds leave buffer null here, so prepare or another constructor must supply
            // one before any put or read.
            default:
                return;
        }
    }

    public ByteBufferReader(byte[] bArr, int i) {
        this.kind = 3;
        // The limit exposes only the first i bytes; a 100-byte array with i set to 12 reads as 12
        // bytes.
        this.buffer = (ByteBuffer) ByteBuffer.wrap(bArr).order(ByteOrder.BIG_ENDIAN).limit(i);
    }

    public void putByte(byte b) {
        this.buffer.put(b);
    }

    @Override
    public int case__3(int i, byte[] bArr) {
        // Copies at most i bytes into the start of bArr. It returns -1 only when nothing remains,
        // and otherwise the count actually copied.
        int min = Math.min(i, this.buffer.remaining());
        if (min == 0) {
            return -1;
        }
        this.buffer.get(bArr, 0, min);
        return min;
    }

    public void prepare(int i) {
        // A new buffer is allocated only when i exceeds the current capacity. clear then resets
        // position and limit so the buffer can be reused, and the order ends up big-endian in both
        // cases.
        if (this.buffer == null || i > this.buffer.capacity()) {
            this.buffer = ByteBuffer.allocate(i);
            this.buffer.order(ByteOrder.LITTLE_ENDIAN);
        }
        this.buffer.clear();
        this.buffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Writes the lowest byte first: 0x01020304 goes in as 04 03 02 01, while putIntBigEndian
     * writes 01 02 03 04.
     */
    public void putIntLittleEndian(int i) {
        putByte((byte) (i & 0xff));
        putByte((byte) ((i >> 8) & 0xff));
        putByte((byte) ((i >> 16) & 0xff));
        putByte((byte) ((i >> 24) & 0xff));
    }

    public void putIntBigEndian(int i) {
        putByte((byte) ((i >> 24) & 0xff));
        putByte((byte) ((i >> 16) & 0xff));
        putByte((byte) ((i >> 8) & 0xff));
        putByte((byte) (i & 0xff));
    }

    @Override
    public int do__3() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        switch (this.kind) {
            case 1:
                // Kind 1 joins two bytes with the high byte first, so 0x12 then 0x34 give 0x1234.
                // Because else__3 returns -1 at the end, a missing byte reads as 0xff after
                // masking rather than throwing.
                return ((else__3() << 8) & 0xff00) | (else__3() & 0xff);
            default:
                // The other kinds use try__3, which throws EndOfFileException if either byte is
                // missing.
                return (try__3() << 8) | try__3();
        }
    }

    @Override
    public int else__3() {
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer.remaining() < 1) {
            return -1;
        }
        return byteBuffer.get();
    }

    @Override
    public void updateDigest(byte[] bArr, Object obj, MessageDigest messageDigest) {
        switch (this.kind) {
            case 4: {
                Long longValue = (Long) obj;
                messageDigest.update(bArr);
                // Locking the shared scratch buffer keeps concurrent callers from mixing up the
                // position reset and the write. putLong then fills all 8 bytes, and array() adds
                // them after bArr.
                synchronized (this.buffer) {
                    this.buffer.position(0);
                    messageDigest.update(this.buffer.putLong(longValue.longValue()).array());
                }
                return;
            }
            default: {
                Integer intValue = (Integer) obj;
                // A null Integer adds nothing to the digest, not even bArr.
                if (intValue != null) {
                    messageDigest.update(bArr);
                    synchronized (this.buffer) {
                        this.buffer.position(0);
                        messageDigest.update(this.buffer.putInt(intValue.intValue()).array());
                    }
                }
                return;
            }
        }
    }

    @Override
    public long goto__3() {
        ByteBuffer byteBuffer = this.buffer;
        // Skips at most 4 bytes, fewer near the end, and returns how many it skipped.
        int min = (int) Math.min((long) byteBuffer.remaining(), 4);
        byteBuffer.position(byteBuffer.position() + min);
        return (long) min;
    }

    @Override
    public void if__3() {
    }

    @Override
    public Object new__2() {
        ByteBuffer byteBuffer = this.buffer;
        byteBuffer.position(0);
        return byteBuffer;
    }

    @Override
    public long skip(long j) {
        ByteBuffer byteBuffer = this.buffer;
        int min = (int) Math.min((long) byteBuffer.remaining(), j);
        byteBuffer.position(byteBuffer.position() + min);
        return (long) min;
    }

    public short getShortAt(int i) {
        ByteBuffer byteBuffer = this.buffer;
        // getShort(i) reads at an absolute index without moving the position. The method returns
        // -1 when remaining minus i is below 2.
        if (byteBuffer.remaining() - i >= 2) {
            return byteBuffer.getShort(i);
        }
        return (short) -1;
    }

    public ByteBufferReader(int i, ByteBuffer byteBuffer) {
        this.kind = i;
        // Kind 6 keeps the caller's byte order.
        if (i != 6) {
            this.buffer = byteBuffer;
            byteBuffer.order(ByteOrder.BIG_ENDIAN);
            return;
        }
        this.buffer = byteBuffer;
    }

    @Override
    public short try__3() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer.remaining() < 1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        // Masks the byte to 0–255, so 0xff comes back as 255.
        return (short) (byteBuffer.get() & 0xff);
    }
}
