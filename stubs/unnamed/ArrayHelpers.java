// Stand-in for kotlin's setOf(vararg) under the name its callers use, handing on to SetsKt.
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static <T> Set<T> toList(T[] items) {
        return SetsKt.setOf(items);
    }
}
