package app.util;

import java.util.Collection;
import java.util.Map;

// emptiness checks for lists and maps (null counts as empty)
public final class ListUtils {
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmptyMap(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
