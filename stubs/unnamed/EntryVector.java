// Stand-in for Compose's MutableVector: an array with a live size.
package unnamed;

import java.util.Arrays;

public final class EntryVector {
    public Object[] items = new Object[16];
    public int size;

    public void add(Object item) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = item;
    }
}
