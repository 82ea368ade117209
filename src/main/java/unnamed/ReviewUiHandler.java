/*
 * Declares dispatch to a client, a PluginKey accessor, and block execution.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ReviewUiHandler {
    void dispatch(Object obj, ClientInstance client);

    PluginKey getKey();

    Object execute(Function1 block);
}
