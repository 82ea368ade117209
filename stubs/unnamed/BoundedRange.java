// Stand-in for kotlin's IntProgression.fromClosedRange: the last element is the one the progression reaches.
package unnamed;

import kotlin.ranges.IntProgression;

public final class BoundedRange extends Progression {
    public BoundedRange(int first, int endInclusive, int step) {
        super(first, IntProgression.Companion.fromClosedRange(first, endInclusive, step).getLast(), step);
    }
}
