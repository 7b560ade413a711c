package util.queue;

import consumers.ItemConsumer;

/**
 * A consumer that can test objects.
 *
 * @param <T> The type of the objects.
 */
public interface Filter<T> extends ItemConsumer<T> {
    /**
     * Tests an object.
     *
     * @param object the object to check
     * @return the result of the test
     */
    public boolean matches(T object);
}
