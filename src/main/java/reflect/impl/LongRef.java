package reflect.impl;

import java.io.Serializable;

@SuppressWarnings("Indentation")
public final class LongRef implements Serializable {
    /** The value held by this instance. */
    public long value;

    /**
     * Returns string representation of the {@link #value}.
     */
    @Override
    public String toString() {
        return String.valueOf(value);
    }

}
