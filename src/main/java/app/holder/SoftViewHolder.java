/*
 * Keeps a bound provider both through a soft reference and as a typed strong field.
 */
package app.holder;

import java.lang.ref.SoftReference;

public abstract class SoftViewHolder<V extends ContextProvider> {

    public SoftReference<ContextProvider> softRef;

    public V value;

    public void bind(ContextProvider value) {
        this.softRef = new SoftReference<ContextProvider>(value);
        this.value = (V) value;
    }

    /**
     * Clears only softRef; value keeps its strong reference.
     */
    public void release() {
        softRef.clear();
        softRef = null;
    }
}
