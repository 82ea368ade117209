// Stand-in for kotlin's NoWhenBranchMatchedException and check failure: always throw.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Failures {
    private Failures() {
    }

    public static NoWhenBranchMatchedException noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static IllegalStateException illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
