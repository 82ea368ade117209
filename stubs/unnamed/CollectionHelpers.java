// Stand-in for kotlin's joinToString, toSet and getOrNull, handing on to CollectionsKt.
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** joinToString; a null argument takes kotlin's default, so the mask adds nothing. */
    public static String n0(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static <T> Set<T> I0(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T> T i0(int index, List<? extends T> items) {
        return CollectionsKt.getOrNull(items, index);
    }
}
