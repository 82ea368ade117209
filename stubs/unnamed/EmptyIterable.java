// Stand-in for kotlin's emptyList().
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyIterable {
    public static final List instance = CollectionsKt.emptyList();

    private EmptyIterable() {
    }
}
