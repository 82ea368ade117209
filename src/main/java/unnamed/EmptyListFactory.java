/*
 * Ignores the request and returns a new, empty, mutable ArrayList on every call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EmptyListFactory implements ListFactory {

    @Override
    public final List createList(ListRequest request) {
        return new ArrayList();
    }
}
