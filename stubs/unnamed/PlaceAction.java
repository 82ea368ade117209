// Stand-in for a Compose placement block: places each child at its position, in list order (kind 1: all at 0, 0).
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceAction implements Function1<Object, Unit> {
    public final List placeables;
    private final int[] xs;
    private final int[] ys;

    public PlaceAction(int kind, List placeables) {
        this(placeables, new int[placeables.size()], new int[placeables.size()]);
    }

    public PlaceAction(List placeables, int[] xs, int[] ys) {
        this.placeables = placeables;
        this.xs = xs;
        this.ys = ys;
    }

    @Override
    public Unit invoke(Object placementScope) {
        for (int i = 0; i < placeables.size(); i++) {
            ((PlacedChild) placeables.get(i)).placeAt(xs[i], ys[i]);
        }
        return Unit.INSTANCE;
    }
}
