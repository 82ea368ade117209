// Stand-in for the content of one lazy-layout item (Compose's item content lambda with its index and key).
package unnamed;

public final class LazyItemContent {
    public final int index;
    public final Object key;
    public final Object content;

    public LazyItemContent(int index, Object key, Object content) {
        this.index = index;
        this.key = key;
        this.content = content;
    }
}
