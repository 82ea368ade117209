/*
 * Supplies random longs from the calling thread's ThreadLocalRandom; both long methods return
 * values from 0 up to, but not including, 1000.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomSource extends RandomBase {
    @Override
    public final long nextLongBelowLimit() {
        return ThreadLocalRandom.current().nextLong(1000L);
    }

    @Override
    public final long nextLongInRange() {
        return ThreadLocalRandom.current().nextLong(0L, 1000L);
    }

    @Override
    public final Random impl() {
        // The returned generator belongs to the calling thread and should not be shared with other
        // threads.
        ThreadLocalRandom random = ThreadLocalRandom.current();
        return random;
    }
}
