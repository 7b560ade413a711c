package reflect.impl;

import java.io.Serializable;

/**
 * A mutable reference to a value.
 */
@SuppressWarnings("Indentation")
public final class ObjectRef<T> implements Serializable {
    /** The value stored in this instance. */
    public T value;

    /** Returns the string representation of the {@link #value}. */
    @Override
    public String toString() {
        return String.valueOf(value);
    }

}
