package util.queue;

/**
 * A {@link Queue} with an additional int query.
 *
 * @param <T> The type of the objects in the collection.
 */
public interface IndexedCollection<T> extends Queue<T> {
    /**
     * @param index the requested value
     * @return the resulting value
     */
    public int priorityAt(int index);
}
