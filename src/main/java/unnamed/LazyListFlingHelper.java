/*
 * Does one of two jobs, chosen by kind. Kind 0 forwards a to another t04 held in source. Any other
 * kind runs the value through an o14 held in source and an m14 held in target, and rejects nonzero
 * input once flingState.h reports false. The static itemOffset and getLastIndex read layout data
 * from a ServiceRef stored in target, so they work only when target holds one.
 */
package unnamed;

import java.util.List;

public final class LazyListFlingHelper implements t04 {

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
     * laid-out index, it scans layoutInfo.l for the zg2 whose a equals i and returns that item's
     * l, or 0 if none matches.
     */
    public static int itemOffset(LazyListFlingHelper lazyListFlingHelper, int i) {
        ServiceRef serviceRef = (ServiceRef) lazyListFlingHelper.target;
        yg2 layoutInfo = serviceRef.layoutInfo();
        if (!layoutInfo.l.isEmpty()) {
            int firstIndex = serviceRef.firstVisibleIndex();
            // Outside that range the result is estimated from the index distance. With first
            // visible index 4, average size 50, first visible offset 20 and i of 10, the result is
            // 6 × 50 − 20 = 280. An i before the first visible index gives a negative value.
            if (i <= lazyListFlingHelper.getLastIndex() && firstIndex <= i) {
                Object obj = null;
                List list = layoutInfo.l;
                int size = list.size();
                int index = 0;
                while (true) {
                    if (index >= size) {
                        break;
                    }
                    Object candidate = list.get(index);
                    if (((zg2) candidate).a == i) {
                        obj = candidate;
                        break;
                    }
                    index++;
                }
                zg2 item = (zg2) obj;
                return item != null ? item.l : 0;
            }
            // estimate the offset of an item outside the visible range
            return (i - serviceRef.firstVisibleIndex()) * Modifiers.averageItemSize(layoutInfo) - serviceRef.firstVisibleOffset();
        }
        return 0;
    }

    @Override // unnamed.t04
    public final float a(float f) {
        Object obj = this.source;
        switch (this.kind) {
            case 0:
                return ((t04) obj).a(f);
            default:
                o14 flingState = (o14) obj;
                // A nonzero value while flingState.h reads false throws mg1 and stops the fling. A
                // zero value passes even in that state.
                if (Math.abs(f) != 0.0f && !((Boolean) flingState.h.b()).booleanValue()) {
                    throw new mg1("The fling animation was cancelled", 0);
                }
                // The value goes through flingState.i, then flingState.f, then the target's a with
                // argument 2, then flingState.h and finally flingState.e, with the innermost call
                // first.
                return flingState.e(flingState.h(((m14) this.target).a(2, flingState.f(flingState.i(f)))));
        }
    }

    public int getLastIndex() {
        // Takes the a field of the last laid-out item. If the list is empty it returns 0, which
        // for itemOffset makes only index 0 count as inside the range.
        zg2 lastItem = (zg2) CollectionUtils.lastOrNull(((ServiceRef) this.target).layoutInfo().l);
        if (lastItem != null) {
            return lastItem.a;
        }
        return 0;
    }
}
