package pool;

/** The clean-up screen's lock object: a pool bound of {@link #maxSize} entries (CleanUpMainActivity.lock). */
public final class ObjectPool {
    public final int maxSize;

    public ObjectPool(int maxSize) {
        this.maxSize = maxSize;
    }
}
