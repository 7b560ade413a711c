/*
 * Walks an array from index 0 to its end without changing it.
 */
package reflect.impl;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.CollectionMarker;

/**
 * Read-only iterator over all elements of an array.
 */
@SuppressWarnings("HidingField")
public final class ArrayIterator<T> implements Iterator<T>, CollectionMarker {
    public final T[] array;
    /**
     * Next position to read. It starts at 0 and equals array.length once the array is used up.
     */
    public int index;

    public ArrayIterator(T[] array) {
        super();
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public T next() {
        try {
            return array[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // The post-increment moves index past the end even when the read fails, so this step
            // moves it back. index then stays at array.length and hasNext stays false. The bounds
            // error is rethrown as the NoSuchElementException that Iterator requires.
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
