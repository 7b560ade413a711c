package util.queue;

/**
 * A queue whose objects are removed by polling.
 *
 * @param <T> The type of objects in the queue.
 */
public interface Queue<T> {
    /**
     * Add an object to the queue.
     *
     * @param obj the object to add.
     *
     * @return true on success, otherwise false.
     */
    public boolean offer(T obj);

    /**
     * Remove an object from the queue.
     *
     * @return the object that was removed.
     *
     * @throws Exception if polling fails
     */
    public T poll() throws Exception;

    /**
     * Clears the queue.
     */
    public void clear();

    /**
     * Check if the queue is empty.
     *
     * @return true if the queue is empty
     */
    public boolean isEmpty();
}
