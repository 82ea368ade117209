// Stand-in for Compose's SemanticsNode: its configuration, its place in the root and its children.
package unnamed;

import java.util.List;

public class SemanticsTreeNode {
    public final SemanticsConfiguration config;
    private final NodeCoordinator coordinator;
    private final List<SemanticsTreeNode> children;

    public SemanticsTreeNode(SemanticsConfiguration config, NodeCoordinator coordinator, List<SemanticsTreeNode> children) {
        this.config = config;
        this.coordinator = coordinator;
        this.children = children;
    }

    /** The child nodes; merging and fake nodes are not modelled, so the flags change nothing. */
    public List children(boolean includeReplacedSemantics, boolean includeFakeNodes) {
        return children;
    }

    public NodeCoordinator coordinator() {
        return coordinator;
    }
}
