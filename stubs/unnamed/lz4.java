// Stand-in for kotlin.Unit (renamed holder): a is the real kotlin.Unit.INSTANCE.
package unnamed;

import kotlin.Unit;

public final class lz4 {
    private lz4() {
    }

    public static final Unit a = Unit.INSTANCE;
}
