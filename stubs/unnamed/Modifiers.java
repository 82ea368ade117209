// Stand-in for Compose's padding and spring helpers and the lazy list's average item size.
package unnamed;

import java.util.List;

public final class Modifiers {
    private Modifiers() {
    }

    /** padding(start, top, end, bottom); a set bit of mask (1, 2, 4, 8) takes 0 dp for that side. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierElement.append(modifier, "padding", (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }

    /** padding(horizontal, vertical). */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical, 0);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold); mask bits 1, 2, 4 take the defaults 1, 1500, null. */
    public static Object spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new ScaleSpec((mask & 1) != 0 ? 1f : dampingRatio, (mask & 2) != 0 ? 1500f : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold);
    }

    /** The mean size of the visible items, 0 when none is visible. */
    public static int averageItemSize(LazyListLayoutInfo layoutInfo) {
        List items = layoutInfo.visibleItemsInfo;
        if (items.isEmpty()) {
            return 0;
        }
        int total = 0;
        for (Object item : items) {
            total += ((LazyListItemInfo) item).size;
        }
        return total / items.size();
    }
}
