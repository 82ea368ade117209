// Stand-in for kotlin's exhaustive-when failure: always throws NoWhenBranchMatchedException.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Branches {
    private Branches() {
    }

    public static NoWhenBranchMatchedException unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
