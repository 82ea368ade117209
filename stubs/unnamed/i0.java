// Stand-in for kotlin's index iterator over a list (as EnumEntries' iterator walks its entries).
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class i0 implements Iterator<Object> {
    private final List<?> list;
    private int index;

    public i0(int start, List<?> list) {
        this.index = start;
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
