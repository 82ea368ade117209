// Stand-in for kotlin's SpreadBuilder (its list is private there): collects single values and spread arrays.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class SpreadList {
    public final ArrayList<Object> items;

    public SpreadList(int size) {
        items = new ArrayList<>(size);
    }

    public void addSpread(Object[] values) {
        if (values != null && values.length > 0) {
            items.ensureCapacity(items.size() + values.length);
            Collections.addAll(items, values);
        }
    }
}
