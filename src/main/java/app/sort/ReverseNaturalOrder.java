/*
 * Descending counterpart of NaturalOrder that compares with swapped compareTo arguments; reversed
 * returns NaturalOrder's shared instance, so reversing twice gives back the original order.
 */
package app.sort;

import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;


public final class ReverseNaturalOrder implements Comparator<Comparable<Object>> {
    public static final ReverseNaturalOrder INSTANCE = new ReverseNaturalOrder();


    public int compare(Comparable<Object> a, Comparable<Object> b) {
        Intrinsics.checkNotNull(a, "a");
        Intrinsics.checkNotNull(b, "b");
        // Swapping the arguments flips the sign of the result, so larger values sort first.
        return b.compareTo(a);
    }

    public final Comparator<Comparable<Object>> reversed() {
        return NaturalOrder.INSTANCE;
    }
}
