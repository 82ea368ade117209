// Stand-in for kotlin's emptyMap().
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyLines {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyLines() {
    }
}
