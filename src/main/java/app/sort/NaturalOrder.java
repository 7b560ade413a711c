package app.sort;

import java.util.Comparator;

import app.checks.Preconditions;

public final class NaturalOrder implements Comparator<Comparable<Object>> {
    public static final NaturalOrder INSTANCE = new NaturalOrder();

    public int compare(Comparable<Object> a, Comparable<Object> b) {
        Preconditions.checkNotNull(a, "a");
        Preconditions.checkNotNull(b, "b");
        return a.compareTo(b);
    }

    public final Comparator<Comparable<Object>> reversed() {
        return ReverseNaturalOrder.INSTANCE;
    }
}
