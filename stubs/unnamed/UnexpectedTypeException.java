// Stand-in for kotlin's NoWhenBranchMatchedException under the name its thrower uses.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class UnexpectedTypeException extends NoWhenBranchMatchedException {
}
