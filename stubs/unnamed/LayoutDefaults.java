// Stand-in for kotlin's MapsKt.emptyMap as the empty alignment-lines map.
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class LayoutDefaults {
    private LayoutDefaults() {
    }

    public static final Map<Object, Object> X = MapsKt.emptyMap();
}
