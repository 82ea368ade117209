// Stand-in for androidx.collection's LruCache: an access-ordered map that drops its eldest entry past capacity.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruMap {
    private final LinkedHashMap<Object, Object> map;

    public LruMap(int capacity) {
        map = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > capacity;
            }
        };
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public void put(Object key, Object value) {
        map.put(key, value);
    }
}
