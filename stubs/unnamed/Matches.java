// Stand-in for the iterator of a kotlin Sequence (here a Mapper's).
package unnamed;

import java.util.Iterator;

public final class Matches implements Iterator<Object> {
    private final Iterator<Object> iterator;

    public Matches(Mapper sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
