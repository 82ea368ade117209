// Stand-in for kotlin.time.DurationUnit (renamed holder): the real DAYS constant.
package unnamed;

import kotlin.time.DurationUnit;

public final class t51 {
    private t51() {
    }

    public static final DurationUnit DAYS = DurationUnit.DAYS;
}
