package bytes;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One shared scratch array for copying buffers to bytes; empty until someone hands one in.
 */
public final class ArrayPoolHolder {
    public static final AtomicReference<byte[]> pool = new AtomicReference<>();

    private ArrayPoolHolder() {
    }
}
