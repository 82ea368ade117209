// Stand-in for kotlin's MapsKt (toMap of pairs, plus), handing on to toMap; plus keeps kotlin's order.
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {
    }

    public static <K, V> Map<K, V> toMap(List<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }

    /** A new map with first's entries, then second's (second wins on equal keys). */
    public static <K, V> LinkedHashMap<K, V> plus(Map<? extends K, ? extends V> first, Map<? extends K, ? extends V> second) {
        LinkedHashMap<K, V> result = new LinkedHashMap<>(first);
        result.putAll(second);
        return result;
    }
}
