// Stand-in for kotlin.io's closeFinally (the close step of Closeable.use), internal to Kotlin callers: hands on to
// CloseableKt.closeFinally.
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class Closeables {
    private Closeables() {
    }

    /** Closes the source; a failure while closing is added to cause as suppressed. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
