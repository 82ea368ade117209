// Stand-in for kotlin.time's Instant.fromEpochMilliseconds (renamed holder), returning the f62 adapter.
package unnamed;

import kotlin.time.Instant;

public final class yp2 {
    private yp2() {
    }

    public static f62 n(long epochMillis) {
        return new f62(Instant.Companion.fromEpochMilliseconds(epochMillis));
    }
}
