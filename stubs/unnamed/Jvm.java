// Stand-in for kotlin's SetsKt.setOf(vararg), handing on to it.
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class Jvm {
    private Jvm() {
    }

    public static <T> Set<T> collectionOf(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
