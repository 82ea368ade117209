// Stand-in for Compose's MeasureScope as RowMeasurePolicy calls it.
package unnamed;

import java.util.Map;

public interface MeasureContext extends IntrinsicScope {
    LayoutResult layout(int width, int height, Map alignmentLines, PlaceAction placement);
}
