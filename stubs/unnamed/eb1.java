// Stand-in for kotlin's EnumEntries (renamed): the read-only list of an enum's values.
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

public interface eb1<E> extends List<E> {
    static <E> eb1<E> of(E[] values) {
        return new Entries<>(values.clone());
    }

    final class Entries<E> extends AbstractList<E> implements eb1<E>, RandomAccess {
        private final E[] values;

        Entries(E[] values) {
            this.values = values;
        }

        @Override
        public E get(int index) {
            return values[index];
        }

        @Override
        public int size() {
            return values.length;
        }
    }
}
