/*
 * Measures every child with the same constraints and sizes the layout to the largest child width
 * and the largest child height. Intrinsic widths and heights are likewise the maximum over the
 * children, or zero when there are none. The measured size is also published to a shared
 * SizeHolder. Lookahead passes always write it and lock it in, while regular passes write it only
 * until a lookahead pass has run.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RowMeasurePolicy implements LayoutPolicy {
    public final SizeHolder sizeState;
    /**
     * Becomes true after the first lookahead pass and is never cleared, so later regular passes
     * stop updating sizeState.
     */
    public boolean sizeInitialized;

    public RowMeasurePolicy(SizeHolder holder) {
        this.sizeState = holder;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        // Starts from the first child, and the loop compares children 1 to size-1. A single child
        // skips the loop and returns its own value.
        int max = ((MeasurableChild) list.get(0)).maxIntrinsicWidth(i);
        int index = 1;
        int last = list.size() - 1;
        if (last >= 1) {
            while (true) {
                int value = ((MeasurableChild) list.get(index)).maxIntrinsicWidth(i);
                if (value > max) {
                    max = value;
                }
                if (index == last) {
                    break;
                }
                index++;
            }
        }
        return max;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        // Uses the same maximum-over-children scan as maxIntrinsicWidth, but takes each child's
        // minimum intrinsic width for i.
        int max = ((MeasurableChild) list.get(0)).minIntrinsicWidth(i);
        int index = 1;
        int last = list.size() - 1;
        if (last >= 1) {
            while (true) {
                int value = ((MeasurableChild) list.get(index)).minIntrinsicWidth(i);
                if (value > max) {
                    max = value;
                }
                if (index == last) {
                    break;
                }
                index++;
            }
        }
        return max;
    }

    @Override
    public final LayoutResult measure(MeasureContext scope, List list, long j) {
        MutableValueState size = this.sizeState.size;
        ArrayList arrayList = new ArrayList(list.size());
        int count = list.size();
        int width = 0;
        int height = 0;
        for (int i = 0; i < count; i++) {
            // Each child gets the parent's constraints j unchanged, and the layout size is the
            // running maximum. For example, children of 40x10 and 20x30 give 40x30.
            PlacedChild placeable = ((MeasurableChild) list.get(i)).measure(j);
            width = Math.max(width, placeable.width);
            height = Math.max(height, placeable.height);
            arrayList.add(placeable);
        }
        // Width in the high 32 bits, height in the low 32 bits
        long packedSize = (height & 0xffffffffL) | ((long) width << 32);
        // For 40x30 the packed value is 40 shifted left 32 bits OR 30. Masking the height stops a
        // negative int from filling the high bits.
        if (scope.isLookahead()) {
            this.sizeInitialized = true;
            size.setValue(new PackedSize(packedSize));
        } else if (!this.sizeInitialized) {
            size.setValue(new PackedSize(packedSize));
        }
        // Reports the maximum width and height with no alignment lines, and gives PlaceAction kind
        // 1 the measured children in input order.
        return scope.layout(width, height, EmptyLines.INSTANCE, new PlaceAction(1, arrayList));
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        // Uses the same scan over each child's maximum intrinsic height for i.
        int max = ((MeasurableChild) list.get(0)).maxIntrinsicHeight(i);
        int index = 1;
        int last = list.size() - 1;
        if (last >= 1) {
            while (true) {
                int value = ((MeasurableChild) list.get(index)).maxIntrinsicHeight(i);
                if (value > max) {
                    max = value;
                }
                if (index == last) {
                    break;
                }
                index++;
            }
        }
        return max;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        // Uses the same scan over each child's minimum intrinsic height. The result is the largest
        // minimum, not the smallest.
        int max = ((MeasurableChild) list.get(0)).minIntrinsicHeight(i);
        int index = 1;
        int last = list.size() - 1;
        if (last >= 1) {
            while (true) {
                int value = ((MeasurableChild) list.get(index)).minIntrinsicHeight(i);
                if (value > max) {
                    max = value;
                }
                if (index == last) {
                    break;
                }
                index++;
            }
        }
        return max;
    }
}
