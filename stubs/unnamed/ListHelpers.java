// Stand-in for kotlin's CollectionsKt.single, handing on to it.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListHelpers {
    private ListHelpers() {
    }

    public static <T> T single(List<? extends T> items) {
        return CollectionsKt.single(items);
    }
}
