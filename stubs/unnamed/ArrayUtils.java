// Stand-in for kotlin's array helpers (filterNotNull, listOf, setOf), handing on to ArraysKt/CollectionsKt/SetsKt.
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> List<T> filterNotNull(T[] items) {
        return ArraysKt.filterNotNull(items);
    }

    public static <T> List<T> listOf(T[] items) {
        return CollectionsKt.listOf(items);
    }

    public static <T> Set<T> fromArray(T[] items) {
        return SetsKt.setOf(items);
    }

    public static <T> Set<T> toCollection(T[] items) {
        return SetsKt.setOf(items);
    }
}
