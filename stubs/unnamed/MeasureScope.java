// Stand-in for Compose's MeasureScope implementation: a density and a lookahead flag; layout() returns the result.
package unnamed;

import java.util.Map;

public final class MeasureScope implements MeasureContext, DensityScope {
    public final float density;
    public final boolean lookahead;

    public MeasureScope(float density, boolean lookahead) {
        this.density = density;
        this.lookahead = lookahead;
    }

    @Override
    public boolean isLookahead() {
        return lookahead;
    }

    @Override
    public int toPx(float dp) {
        return Math.round(dp * density);
    }

    @Override
    public LayoutResult layout(int width, int height, Map alignmentLines, PlaceAction placement) {
        // Takes any size, unlike Compose, whose layout throws when a width or height is outside
        // its allowed range.
        return new LayoutResult(width, height, alignmentLines, placement);
    }

    @Override
    public LayoutResult layout(int width, int height, Map alignmentLines, PlacementBlock placement) {
        return new LayoutResult(width, height, alignmentLines, placement);
    }
}
