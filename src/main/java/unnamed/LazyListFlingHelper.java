/*
 * Does one of two jobs, chosen by kind. Kind 0 forwards scrollBy to another ScrollScope held in
 * source. Any other kind runs the value through a ScrollingLogic held in source and a
 * NestedScrollScope held in target, and rejects nonzero input once its scrollableState reports no
 * scroll in progress. The static itemOffset and getLastIndex read layout data
 * from a ServiceRef stored in target, so they work only when target holds one.
 */
package unnamed;

import java.util.List;

public final class LazyListFlingHelper implements ScrollScope {

    public final int kind;
    public final Object source;
    public final Object target;

    public LazyListFlingHelper(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj2;
        this.source = obj;
    }

    /**
     * Returns 0 for an empty layout. If i lies between the first visible index and the last
     * laid-out index, it scans layoutInfo.visibleItemsInfo for the LazyListItemInfo whose index
     * equals i and returns that item's offset, or 0 if none matches.
     */
    public static int itemOffset(LazyListFlingHelper lazyListFlingHelper, int i) {
        ServiceRef serviceRef = (ServiceRef) lazyListFlingHelper.target;
        LazyListLayoutInfo layoutInfo = serviceRef.layoutInfo();
        if (!layoutInfo.visibleItemsInfo.isEmpty()) {
            int firstIndex = serviceRef.firstVisibleIndex();
            // Outside that range the result is estimated from the index distance. With first
            // visible index 4, average size 50, first visible offset 20 and i of 10, the result is
            // 6 × 50 − 20 = 280. An i before the first visible index gives a negative value.
            if (i <= lazyListFlingHelper.getLastIndex() && firstIndex <= i) {
                Object obj = null;
                List list = layoutInfo.visibleItemsInfo;
                int size = list.size();
                int index = 0;
                while (true) {
                    if (index >= size) {
                        break;
                    }
                    Object candidate = list.get(index);
                    if (((LazyListItemInfo) candidate).index == i) {
                        obj = candidate;
                        break;
                    }
                    index++;
                }
                LazyListItemInfo item = (LazyListItemInfo) obj;
                return item != null ? item.offset : 0;
            }
            // estimate the offset of an item outside the visible range
            return (i - serviceRef.firstVisibleIndex()) * Modifiers.averageItemSize(layoutInfo) - serviceRef.firstVisibleOffset();
        }
        return 0;
    }

    @Override // unnamed.ScrollScope
    public final float scrollBy(float f) {
        Object obj = this.source;
        switch (this.kind) {
            case 0:
                return ((ScrollScope) obj).scrollBy(f);
            default:
                ScrollingLogic flingState = (ScrollingLogic) obj;
                // A nonzero value while flingState.scrollableState is not scrolling throws
                // FlingCancellationException and stops the fling. A
                // zero value passes even in that state.
                if (Math.abs(f) != 0.0f && !flingState.scrollableState.isScrollInProgress()) {
                    throw new FlingCancellationException("The fling animation was cancelled", 0);
                }
                // The value goes through flingState.toOffset, then reverseIfNeeded, then the target's
                // scrollBy with argument 2, then reverseIfNeeded again and finally toFloat, with the innermost call
                // first.
                return flingState.toFloat(flingState.reverseIfNeeded(((NestedScrollScope) this.target).scrollBy(2, flingState.reverseIfNeeded(flingState.toOffset(f)))));
        }
    }

    public int getLastIndex() {
        // Takes the index of the last laid-out item. If the list is empty it returns 0, which
        // for itemOffset makes only index 0 count as inside the range.
        LazyListItemInfo lastItem = (LazyListItemInfo) CollectionUtils.lastOrNull(((ServiceRef) this.target).layoutInfo().visibleItemsInfo);
        if (lastItem != null) {
            return lastItem.index;
        }
        return 0;
    }
}
