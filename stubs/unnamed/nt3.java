// Stand-in for kotlin's ResultKt.throwOnFailure (renamed holder), handing on to it.
package unnamed;

import kotlin.ResultKt;

public final class nt3 {
    private nt3() {
    }

    public static void v(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
