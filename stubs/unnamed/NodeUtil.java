// Stand-in for Compose's requireCoordinator(kind): the layer a node's coordinator draws with.
package unnamed;

public final class NodeUtil {
    private NodeUtil() {
    }

    /** A coordinator's layer; `output` is null until the layer exists. */
    public static final class Layer {
        public Port output;
    }

    public static Layer get(DependencyNode node, int kind) {
        return node.layer;
    }
}
