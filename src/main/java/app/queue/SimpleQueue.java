package app.queue;

/**
 * Minimal queue interface.
 */
public interface SimpleQueue {

    /**
     * Adds the element to this queue.
     *
     * @param value the element to add
     * @return {@code true} if the element was added to this queue, else {@code false}
     */
    boolean offer(Object value);

    /**
     * Retrieves and removes the head of this queue.
     *
     * @return the head of this queue
     */
    Object poll();

    /**
     * Returns {@code true} if this queue contains no elements.
     *
     * @return {@code true} if this queue contains no elements
     */
    boolean isEmpty();

    /**
     * Removes all of the elements from this queue.
     */
    void clear();
}
