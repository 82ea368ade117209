// Stand-in for Compose's TextLayoutCache: an LRU map of layouts, or a single last-key slot when capacity is 1.
package unnamed;

public final class LayoutResultCache {
    public final Object lru;
    public Object lastKey;
    public Object lastResult;

    public LayoutResultCache(int capacity) {
        this.lru = capacity == 1 ? null : new LruMap(capacity);
    }
}
