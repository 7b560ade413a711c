/*
 * Supplies a Context; SoftViewHolder binds objects of this type.
 */
package app.holder;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}
