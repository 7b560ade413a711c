package util.queue;

import io.reactivex.FlowableSubscriber;

/**
 * A consumer that can test objects.
 *
 * @param <T> The type of the objects.
 */
public interface Filter<T> extends FlowableSubscriber<T> {
    /**
     * Tests an object.
     *
     * @param object the object to check
     * @return the result of the test
     */
    public boolean matches(T object);
}
