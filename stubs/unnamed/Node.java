// Stand-in for Compose's Modifier.Node: attached while `graph.active`; `layer` is the draw layer it feeds.
package unnamed;

public abstract class Node {
    public final Graph graph = new Graph();
    public final NodeUtil.Layer layer = new NodeUtil.Layer();

    /** Attachment state of the node. */
    public static final class Graph {
        public boolean active;
    }
}
