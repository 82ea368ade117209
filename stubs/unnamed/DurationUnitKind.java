// Stand-in for kotlin's DurationUnit constants.
package unnamed;

import kotlin.time.DurationUnit;

public final class DurationUnitKind {
    public static final DurationUnit SECONDS = DurationUnit.SECONDS;

    private DurationUnitKind() {
    }
}
