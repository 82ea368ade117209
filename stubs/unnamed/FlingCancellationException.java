// Stand-in for Compose's FlingCancellationException.
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlingCancellationException extends CancellationException {
    public FlingCancellationException(String message, int kind) {
        super(message);
    }
}
