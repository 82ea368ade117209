// Stand-in for Compose's MeasurePolicy.
package unnamed;

import java.util.List;

public interface LayoutPolicy {
    LayoutResult measure(MeasureContext scope, List measurables, long constraints);

    /**
     * All five methods are abstract, unlike Compose's MeasurePolicy, which gives its intrinsic
     * methods default bodies.
     */
    int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height);

    int minIntrinsicWidth(IntrinsicScope scope, List measurables, int width);

    int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width);

    int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width);
}
