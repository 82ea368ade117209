// Stand-in for Compose's LazyListItemInfo: index (a), offset (l) and size of a visible item.
package unnamed;

public final class zg2 {
    public final int a;
    public final int l;
    public final int size;

    public zg2(int index, int offset, int size) {
        this.a = index;
        this.l = offset;
        this.size = size;
    }
}
