// Stand-in for kotlin's CollectionsKt (reversed, sortedWith, firstOrNull) (renamed holder), handing on to it.
package unnamed;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ze0 {
    private ze0() {
    }

    public static <T> List<T> w0(Iterable<? extends T> items) {
        return CollectionsKt.reversed(items);
    }

    public static <T> List<T> z0(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> T h0(List<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }
}
