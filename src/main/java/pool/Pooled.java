package pool;

/**
 * Implementers return themselves to their owning pool from offer, as Key does.
 */
public interface Pooled {

    /**
     * Releases the current object back into the pool.
     */
    void offer();
}
