/*
 * Two shared, stateless comparator instances for sorted collections, such as the TreeSet in
 * VideoGroupOnSubscribe. Callers must pass objects matching the mode, or the casts throw
 * ClassCastException.
 */
package app.clean.media;

import android.app.usage.UsageStats;

import java.util.Comparator;

/**
 * <pre>
 *     desc   : Comparator排序：0 为字符串倒序，其余按最后使用时间排序
 * </pre>
 */
public final class OrderComparator implements Comparator {

    public static final OrderComparator REVERSE_ORDER = new OrderComparator(0);
    public static final OrderComparator LAST_USED_ORDER = new OrderComparator(1);

    public final int type;

    public OrderComparator(int type) {
        this.type = type;
    }

    @Override
    public int compare(Object o1, Object o2) {
        switch (type) {
            case 0:
                // Passing o2 first makes the order descending; for example, "b" comes before "a".
                return ((String) o2).compareTo((String) o1);
            default:
                return Long.compare(((UsageStats) o1).getLastTimeStamp(),
                    ((UsageStats) o2).getLastTimeStamp());
        }
    }
}
