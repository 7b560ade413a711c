package reflect.impl;

import java.io.Serializable;

/**
 * A mutable reference to an int value.
 */
@SuppressWarnings("Indentation")
public final class IntRef implements Serializable {
    /** The int value held by this instance. */
    public int value;

    /**
     * Returns string representation of the [value].
     */
    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
