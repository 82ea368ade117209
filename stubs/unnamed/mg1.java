// Stand-in for Compose's FlingCancellationException.
package unnamed;

import java.util.concurrent.CancellationException;

public final class mg1 extends CancellationException {
    public mg1(String message, int kind) {
        super(message);
    }
}
