// Stand-in for kotlin's ListBuilder (final and internal there): a list that becomes read-only at build().
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class ListBuilder extends AbstractList<Object> implements RandomAccess {
    private final ArrayList<Object> items = new ArrayList<>();
    private boolean built;

    public ListBuilder build() {
        built = true;
        return this;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object set(int index, Object element) {
        checkMutable();
        return items.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        checkMutable();
        items.add(index, element);
        modCount++;
    }

    @Override
    public Object remove(int index) {
        checkMutable();
        modCount++;
        return items.remove(index);
    }

    private void checkMutable() {
        if (built) {
            throw new UnsupportedOperationException();
        }
    }
}
