package app.sort;

import java.util.Comparator;

import app.checks.Preconditions;

public final class ReverseNaturalOrder implements Comparator<Comparable<Object>> {
    public static final ReverseNaturalOrder INSTANCE = new ReverseNaturalOrder();


    public int compare(Comparable<Object> a, Comparable<Object> b) {
        Preconditions.checkNotNull(a, "a");
        Preconditions.checkNotNull(b, "b");
        return b.compareTo(a);
    }

    public final Comparator<Comparable<Object>> reversed() {
        return NaturalOrder.INSTANCE;
    }
}
