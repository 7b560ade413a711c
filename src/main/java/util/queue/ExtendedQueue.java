package util.queue;

import io.reactivex.disposables.Disposable;

/**
 * An {@link IndexedCollection} that also implements {@link UpstreamLink}.
 *
 * @param <T> The type of objects in the queue.
 */
public interface ExtendedQueue<T> extends IndexedCollection<T>, Disposable { }
