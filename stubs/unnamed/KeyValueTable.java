// Stand-in for androidx.collection's MutableScatterMap with public `keys`/`values` arrays: findInsertIndex
// reserves a slot for a new key (returned as its complement) and the caller writes both arrays at that index.
package unnamed;

public final class KeyValueTable {
    private static final Object DELETED = new Object();
    public Object[] keys = new Object[8];
    public Object[] values = new Object[8];
    private int used;

    /**
     * A null key throws here, unlike ScatterMap, which accepts a null key.
     */
    private int indexOf(Object key) {
        int index = (key.hashCode() & 0x7FFFFFFF) % keys.length;
        for (int probes = 0; probes < keys.length; probes++, index = (index + 1) % keys.length) {
            if (keys[index] == null) {
                return -1;
            }
            if (keys[index] != DELETED && keys[index].equals(key)) {
                return index;
            }
        }
        return -1;
    }

    public Object get(Object key) {
        int index = indexOf(key);
        return index < 0 ? null : values[index];
    }

    public int findInsertIndex(Object key) {
        int found = indexOf(key);
        if (found >= 0) {
            return found;
        }
        if ((used + 1) * 4 > keys.length * 3) {
            Object[] oldKeys = keys;
            Object[] oldValues = values;
            keys = new Object[oldKeys.length * 2];
            values = new Object[oldKeys.length * 2];
            used = 0;
            for (int i = 0; i < oldKeys.length; i++) {
                if (oldKeys[i] != null && oldKeys[i] != DELETED) {
                    int index = ~findInsertIndex(oldKeys[i]);
                    values[index] = oldValues[i];
                }
            }
        }
        int index = (key.hashCode() & 0x7FFFFFFF) % keys.length;
        while (keys[index] != null && keys[index] != DELETED) {
            index = (index + 1) % keys.length;
        }
        if (keys[index] == null) {
            used++;
        }
        keys[index] = key;
        return ~index;
    }

    public void put(Object key, Object value) {
        int index = findInsertIndex(key);
        values[index < 0 ? ~index : index] = value;
    }

    public Object remove(Object key) {
        int index = indexOf(key);
        if (index < 0) {
            return null;
        }
        Object previous = values[index];
        keys[index] = DELETED;
        values[index] = null;
        return previous;
    }

    /**
     * Drops back to 8 slots, unlike the library's clear, which keeps the table's capacity.
     */
    public void clear() {
        keys = new Object[8];
        values = new Object[8];
        used = 0;
    }
}
