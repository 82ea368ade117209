// Stand-in for the int collection kotlin's buildSet fills: a plain list of Integer.
package unnamed;

import java.util.ArrayList;

public final class IntList extends ArrayList<Integer> {
    public IntList(int capacity) {
        super(capacity);
    }
}
