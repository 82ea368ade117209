// Stand-in for Compose's LazyListInterval: the key and content-type functions and the item content of some items.
package unnamed;

public final class ItemInterval {
    public final Object key;
    public final ItemKeyFactory type;
    public final ComposableBlock item;

    public ItemInterval(Object key, ItemKeyFactory type, ComposableBlock item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
