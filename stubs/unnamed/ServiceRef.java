// Stand-in for Compose's LazyListState: the items the last layout showed and the first visible one.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ServiceRef {
    public final ItemStateHolder stateHolder = new ItemStateHolder();
    private yg2 layoutInfo = new yg2(Collections.emptyList());

    public yg2 layoutInfo() {
        return layoutInfo;
    }

    /** Takes the visible items (zg2, first to last) of a layout pass. */
    public void onLayout(List visibleItems) {
        layoutInfo = new yg2(visibleItems);
    }

    public int firstVisibleIndex() {
        return layoutInfo.l.isEmpty() ? 0 : ((zg2) layoutInfo.l.get(0)).a;
    }

    /** How far the first visible item is scrolled off the top. */
    public int firstVisibleOffset() {
        return layoutInfo.l.isEmpty() ? 0 : -((zg2) layoutInfo.l.get(0)).l;
    }
}
