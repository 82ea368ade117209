/*
 * Supplies the Random kept by a LocalFactory holder, fetched again on every impl call.
 */
package unnamed;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomBase {
    public final LocalFactory holder = new LocalFactory(7);

    @Override
    public final Random impl() {
        Random random = (Random) this.holder.get();
        return random;
    }
}
