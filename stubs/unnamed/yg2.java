// Stand-in for Compose's LazyListLayoutInfo: the visible items (zg2), first to last.
package unnamed;

import java.util.List;

public final class yg2 {
    public final List l;

    public yg2(List visibleItems) {
        this.l = visibleItems;
    }
}
