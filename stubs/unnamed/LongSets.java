// Stand-in for kotlin's long-list builder (a fresh list, then CollectionsKt.toList).
package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class LongSets {
    private LongSets() {
    }

    public static LongCollection newLongSet() {
        return new LongCollection();
    }

    public static Collection<Long> copy(LongCollection values) {
        return CollectionsKt.toList(values);
    }
}
