// Stand-in for kotlin's CollectionsKt.listOf(element), handing on to it.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SingletonList {
    private SingletonList() {
    }

    public static <T> List<T> of(T element) {
        return CollectionsKt.listOf(element);
    }
}
