// Stand-in for Compose's MeasureScope as ComposeLambda's layout blocks call it.
package unnamed;

import java.util.Map;

public interface DensityScope {
    /** roundToPx of a Dp. */
    int toPx(float dp);

    Object layout(int width, int height, Map alignmentLines, PlacementBlock placement);
}
