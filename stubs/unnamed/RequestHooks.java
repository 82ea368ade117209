// Thin replacement for the Ktor client request hooks the plugin branches register on: SetupRequest, the response-body
// transform and RequestError (Kotlin-internal objects, reachable from Java).
package unnamed;

import io.ktor.client.plugins.RequestError;
import io.ktor.client.plugins.api.SetupRequest;
import io.ktor.client.plugins.api.TransformResponseBodyHook;

public final class RequestHooks {
    public static final Object setup = SetupRequest.INSTANCE;
    public static final Object receive = TransformResponseBodyHook.INSTANCE;
    public static final Object error = RequestError.INSTANCE;

    private RequestHooks() {
    }
}
