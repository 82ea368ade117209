// Stand-in for kotlin's Closeable.use close step and Int.toDuration (renamed holder),
// handing on to CloseableKt.closeFinally and DurationKt.toDuration.
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class fm3 {
    private fm3() {
    }

    /** Closes the source; a failure while closing is added to cause as suppressed. */
    public static void g(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static long X(int value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }
}
