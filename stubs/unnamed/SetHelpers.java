// Stand-in for kotlin's SetsKt.setOf(vararg), handing on to it.
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class SetHelpers {
    private SetHelpers() {
    }

    public static <T> Set<T> setOf(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
