/*
 * Comparator that orders Comparable values ascending by their own compareTo; reversed returns the
 * shared descending counterpart rather than a wrapper.
 */
package app.sort;

import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;


public final class NaturalOrder implements Comparator<Comparable<Object>> {
    public static final NaturalOrder INSTANCE = new NaturalOrder();

    public int compare(Comparable<Object> a, Comparable<Object> b) {
        // Null arguments fail these Kotlin null checks before compareTo is reached.
        Intrinsics.checkNotNull(a, "a");
        Intrinsics.checkNotNull(b, "b");
        return a.compareTo(b);
    }

    public final Comparator<Comparable<Object>> reversed() {
        return ReverseNaturalOrder.INSTANCE;
    }
}
