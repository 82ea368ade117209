// Stand-in for kotlin's Intrinsics (renamed holder): null-safe equality, handing on to Intrinsics.areEqual.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class a82 {
    private a82() {
    }

    public static boolean r(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
