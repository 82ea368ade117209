// Stand-in for the property map of Compose's SemanticsConfiguration.
package unnamed;

import java.util.LinkedHashMap;

public final class PropertyMap {
    private final LinkedHashMap<Object, Object> values = new LinkedHashMap<>();

    public boolean contains(Object key) {
        return values.containsKey(key);
    }

    public Object get(Object key) {
        return values.get(key);
    }

    public void put(Object key, Object value) {
        values.put(key, value);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
