// Stand-in for kotlin's read-only list view, handing on to Collections.unmodifiableList.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class CollectionOps {
    private CollectionOps() {
    }

    public static <T> List<T> readOnly(List<? extends T> items) {
        return Collections.unmodifiableList(items);
    }
}
