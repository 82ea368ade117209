// Stand-in for kotlin's Collection<Long>.toLongArray, handing on to CollectionsKt.
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class CollectionConversions {
    private CollectionConversions() {
    }

    public static long[] toLongArray(Collection<Long> values) {
        return CollectionsKt.toLongArray(values);
    }
}
