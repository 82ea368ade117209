// Stand-in for Compose's box and row measure policies: a row puts its children side by side by its arrangement,
// a box stacks them; either aligns each child on the cross axis (both axes in a box).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LinearPolicy implements RowPolicy {
    public final RowArrangement arrangement;
    public final Object alignment;
    public final boolean propagateMinConstraints;

    /** A row when `arrangement` is given, else a box. */
    public LinearPolicy(RowArrangement arrangement, Object alignment, boolean propagateMinConstraints) {
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public LayoutResult measure(MeasureContext scope, List measurables, long constraints) {
        long childConstraints = propagateMinConstraints ? constraints : ConstraintsFactory.create(0,
                ConstraintBits.maxWidth(constraints), 0, ConstraintBits.maxHeight(constraints));
        List<PlacedChild> children = new ArrayList<>();
        int[] widths = new int[measurables.size()];
        int width = 0;
        int height = 0;
        for (int i = 0; i < widths.length; i++) {
            // Every row child gets the same constraints here, unlike Compose's Row, which hands
            // each child only the width the earlier children left.
            PlacedChild child = ((MeasurableChild) measurables.get(i)).measure(childConstraints);
            children.add(child);
            widths[i] = child.width;
            width = arrangement != null ? width + child.width : Math.max(width, child.width);
            height = Math.max(height, child.height);
        }
        long size = ConstraintMath.constrain(constraints, ((long) width << 32) | height);
        int layoutWidth = (int) (size >> 32);
        int layoutHeight = (int) size;
        int[] xs = new int[widths.length];
        int[] ys = new int[widths.length];
        // No layout direction reaches the arrangement or the alignment, so nothing mirrors for
        // right-to-left as it does in Compose.
        int[] arranged = arrangement != null ? arrangement.arrange(layoutWidth, widths) : null;
        for (int i = 0; i < widths.length; i++) {
            PlacedChild child = children.get(i);
            xs[i] = arranged != null ? arranged[i] : ((HorizontalAlign) alignment).alignHorizontally(child.width, layoutWidth);
            ys[i] = ((VerticalAlign) alignment).alignVertically(child.height, layoutHeight);
        }
        return scope.layout(layoutWidth, layoutHeight, EmptyLines.INSTANCE, new PlaceAction(children, xs, ys));
    }

    private int intrinsic(List measurables, int other, boolean widthWise, boolean max) {
        int result = 0;
        for (Object measurable : measurables) {
            MeasurableChild child = (MeasurableChild) measurable;
            int value = widthWise ? (max ? child.maxIntrinsicWidth(other) : child.minIntrinsicWidth(other))
                    : (max ? child.maxIntrinsicHeight(other) : child.minIntrinsicHeight(other));
            // Row widths are summed with no arrangement spacing, unlike Compose's Row.
            result = arrangement != null && widthWise ? result + value : Math.max(result, value);
        }
        return result;
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        return intrinsic(measurables, height, true, true);
    }

    @Override
    public int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        return intrinsic(measurables, height, true, false);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        return intrinsic(measurables, width, false, true);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        return intrinsic(measurables, width, false, false);
    }
}
