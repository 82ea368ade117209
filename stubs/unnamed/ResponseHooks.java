// Thin replacement for the Ktor client hooks ReceiveError and the request hook (onRequest), Kotlin-internal objects
// reachable from Java.
package unnamed;

import io.ktor.client.plugins.ReceiveError;
import io.ktor.client.plugins.api.RequestHook;

public final class ResponseHooks {
    public static final Object exception = ReceiveError.INSTANCE;
    public static final Object transform = RequestHook.INSTANCE;

    private ResponseHooks() {
    }
}
