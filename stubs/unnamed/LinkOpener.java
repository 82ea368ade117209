// Stand-in for Compose's UriHandler.
package unnamed;

public interface LinkOpener {
    void openUri(String uri);
}
