package reflect.impl;

import java.io.Serializable;

@SuppressWarnings("Indentation")

public final class BooleanRef implements Serializable {
    /** The boolean value held by this instance. */
    public boolean value;

    /**
     * Returns string representation of the [value].
     */
    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
