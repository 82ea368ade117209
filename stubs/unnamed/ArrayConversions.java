// Stand-in for kotlin's listOf(vararg) and Array.toList, handing on to CollectionsKt/ArraysKt.
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class ArrayConversions {
    private ArrayConversions() {
    }

    public static <T> List<T> listOf(T[] items) {
        return CollectionsKt.listOf(items);
    }

    public static <T> List<T> asList(T[] items) {
        return ArraysKt.toList(items);
    }
}
