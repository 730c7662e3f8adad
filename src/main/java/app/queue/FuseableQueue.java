package app.queue;

/**
 * Subinterface of {@link SimpleQueue} that allows for fusing.
 */
public interface FuseableQueue extends SimpleQueue {

    /**
     * Requests the given fusion mode.
     *
     * @param mode the requested mode
     * @return the established fusion mode
     */
    int requestFusion(int mode);
}
