// Stand-in for kotlin's collection helpers (renamed holder): handing on to CollectionsKt.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class af0 {
    private af0() {
    }

    /** The size of a Collection, else the given default. */
    public static int T(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
