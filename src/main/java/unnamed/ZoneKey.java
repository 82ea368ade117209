/*
 * Wraps a ZoneId as a value key whose equality, hash and text all come from the wrapped zone. The
 * static initializer also builds a fixed-offset zone for UTC when the class loads.
 */
package unnamed;

import java.time.ZoneId;

public class ZoneKey {
    public static final int defaultFlags;
    public final ZoneId zone;

    static {
        defaultFlags = 0;
        OffsetInfo.Companion.getClass();
        final OffsetInfo coordinateSpace = OffsetInfo.ZERO;
        final ZoneId UTC = ZoneId.of("UTC");
        UTC.getClass();
        coordinateSpace.getClass();
        // Built only for its initialization; the instance is not kept
        new FixedOffsetZone(UTC);
    }

    public ZoneKey(final ZoneId zone) {
        this.zone = zone;
    }

    @Override
    public final boolean equals(final Object o) {
        // Two keys are equal exactly when their zones are equal, which matches hashCode below.
        return this == o || (o instanceof ZoneKey && this.zone.equals(((ZoneKey)o).zone));
    }

    @Override
    public final int hashCode() {
        return this.zone.hashCode();
    }

    @Override
    public final String toString() {
        final String id = this.zone.toString();
        id.getClass();
        return id;
    }
}
