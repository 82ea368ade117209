// Stand-in for Compose's LazyListLayoutInfo: the visible items (LazyListItemInfo), first to last.
package unnamed;

import java.util.List;

public final class LazyListLayoutInfo {
    public final List visibleItemsInfo;

    public LazyListLayoutInfo(List visibleItems) {
        this.visibleItemsInfo = visibleItems;
    }
}
