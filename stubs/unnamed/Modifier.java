// Stand-in for Compose's Modifier: an immutable chain of elements kept as data; nothing is laid out or drawn.
package unnamed;

import java.util.Collections;
import java.util.List;

public interface Modifier {
    /** The elements of this chain, outermost first; a plain element is a chain of itself. */
    default List<Object> elements() {
        return Collections.singletonList(this);
    }
}
