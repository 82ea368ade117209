// Stand-in for kotlin's Int.toDuration, handing on to DurationKt (a Duration is its raw long).
package unnamed;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class DurationFactory {
    private DurationFactory() {
    }

    public static long of(int value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }
}
