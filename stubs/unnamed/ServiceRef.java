// Stand-in for Compose's LazyListState: the items the last layout showed and the first visible one.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ServiceRef {
    public final ItemStateHolder stateHolder = new ItemStateHolder();
    private LazyListLayoutInfo layoutInfo = new LazyListLayoutInfo(Collections.emptyList());

    public LazyListLayoutInfo layoutInfo() {
        return layoutInfo;
    }

    /** Takes the visible items (LazyListItemInfo, first to last) of a layout pass. */
    public void onLayout(List visibleItems) {
        layoutInfo = new LazyListLayoutInfo(visibleItems);
    }

    public int firstVisibleIndex() {
        return layoutInfo.visibleItemsInfo.isEmpty() ? 0 : ((LazyListItemInfo) layoutInfo.visibleItemsInfo.get(0)).index;
    }

    /** How far the first visible item is scrolled off the top. */
    public int firstVisibleOffset() {
        return layoutInfo.visibleItemsInfo.isEmpty() ? 0 : -((LazyListItemInfo) layoutInfo.visibleItemsInfo.get(0)).offset;
    }
}
