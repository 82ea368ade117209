// Stand-in for a Compose placement block that places one child at (0, 0).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementBlock implements Function1<Object, Unit> {
    public final Placeable placeable;

    public PlacementBlock(Placeable placeable, int kind) {
        this.placeable = placeable;
    }

    @Override
    public Unit invoke(Object placementScope) {
        placeable.placeAt(0, 0);
        return Unit.INSTANCE;
    }
}
