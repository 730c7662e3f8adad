/*
 * Reads four-byte ints from the wrapped source in either byte order, using a 4-byte scratch array
 * kept per thread. It also checks whether the next four bytes spell a given four-character code.
 * Each read or match consumes four bytes, whether or not the match succeeds.
 */
package app.webp;

import app.media4.BaseShimmerWrapper;

import android.text.TextUtils;

import java.io.IOException;

public final class StreamFourCcReader extends BaseShimmerWrapper {
    public static final ThreadLocal<byte[]> threadBuffer = new ThreadLocal<>();

    public final boolean matchesFourCc(String str) throws IOException {
        // A null or empty code, or one whose length is not four, returns false without reading
        // anything.
        if (!TextUtils.isEmpty(str) && str.length() == 4) {
            int readLittleEndianInt = readLittleEndianInt();
            for (int i = 0; i < 4; i++) {
                // Byte i of the little-endian int is compared with character i, so the stream
                // bytes 'R','I','F','F' match "RIFF".
                if (((readLittleEndianInt >> (i * 8)) & 0xff) != str.charAt(i)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static byte[] getThreadBuffer() {
        // Each thread gets its own array, created on first use and reused by later reads on that
        // thread, so concurrent readers never share scratch bytes.
        ThreadLocal threadLocal = threadBuffer;
        byte[] bArr = (byte[]) threadLocal.get();
        if (bArr != null) {
            return bArr;
        }
        bArr = new byte[4];
        threadLocal.set(bArr);
        return bArr;
    }

    public final int readLittleEndianInt() throws IOException {
        byte[] threadBuffer = getThreadBuffer();
        read(threadBuffer, 0, 4);
        return ((((threadBuffer[0] & 0xff) | 0) | ((threadBuffer[1] & 0xff) << 8)) | ((threadBuffer[2] & 0xff) << 16)) | ((threadBuffer[3] & 0xff) << 24);
    }

    public final int readBigEndianInt() throws IOException {
        byte[] threadBuffer = getThreadBuffer();
        read(threadBuffer, 0, 4);
        return ((((threadBuffer[3] & 0xff) | 0) | ((threadBuffer[2] & 0xff) << 8)) | ((threadBuffer[1] & 0xff) << 16)) | ((threadBuffer[0] & 0xff) << 24);
    }

    public StreamFourCcReader(Object obj, int i) {
        super(obj, i);
    }
}
