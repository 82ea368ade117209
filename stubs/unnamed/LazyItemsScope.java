// Stand-in for Compose's LazyListScope: the intervals of items a lazy list's content adds.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LazyItemsScope {
    public final Intervals intervals = new Intervals();

    /** Compose's MutableIntervalList: each interval covers `count` items from `start`. */
    public static final class Intervals {
        public final List<Object> values = new ArrayList<>();
        public final List<int[]> bounds = new ArrayList<>();
        public int size;

        public void add(int count, Object interval) {
            if (count < 0) {
                throw new IllegalArgumentException("size should be >=0, but was " + count);
            }
            if (count > 0) {
                values.add(interval);
                bounds.add(new int[] {size, count});
                size += count;
            }
        }

        /** The interval holding item `index`. */
        public Object intervalOf(int index) {
            for (int i = 0; i < bounds.size(); i++) {
                if (index < bounds.get(i)[0] + bounds.get(i)[1]) {
                    return values.get(i);
                }
            }
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
    }
}
