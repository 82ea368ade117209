// Stand-in for kotlin's buildSet build(): a read-only copy of the collected ints.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ImmutableLists {
    private ImmutableLists() {
    }

    public static Set<Integer> copyOf(IntList values) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(values));
    }
}
