// Stand-in for kotlin's setOf(vararg), handing on to SetsKt.
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class ArraySets {
    private ArraySets() {
    }

    public static <T> Set<T> toSet(T[] items) {
        return SetsKt.setOf(items);
    }
}
