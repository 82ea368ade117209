// Stand-in for androidx.collection's MutableIntObjectMap.
package unnamed;

import java.util.HashMap;

public final class IntKeyCache {
    private final HashMap<Integer, Object> map = new HashMap<>();

    public Object get(int key) {
        return map.get(key);
    }

    /**
     * Unlike the library's put, returns no previous value.
     */
    public void put(int key, Object value) {
        map.put(key, value);
    }
}
