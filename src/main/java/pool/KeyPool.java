package pool;

import app.media4.BaseShimmerWrapper;

/**
 * A pool of reusable keys; an {@code arrayType} of 0 creates {@link ArrayKey}s, any other value
 * {@link Key}s.
 */
public final class KeyPool extends BaseShimmerWrapper {
    public final int arrayType;
    public KeyPool(int arrayType) {
        super(5);
        this.arrayType = arrayType;
    }

    /**
     * Any nonzero arrayType, including negative values, yields a Key. Only 0 yields an ArrayKey.
     */
    public final Pooled createKey() {
        return switch (arrayType) {
            case 0 -> new ArrayKey(this);
            default -> new Key(this);
        };
    }
}
