/*
 * Declares dispatch to a client, a PluginKey accessor, and block execution.
 */
package unnamed;

public interface ReviewUiHandler {
    void dispatch(Object obj, ClientInstance client);

    PluginKey getKey();

    Object execute(dn1 block);
}
