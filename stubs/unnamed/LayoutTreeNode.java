// Stand-in for Compose's LayoutNode as the focus walk climbs it.
package unnamed;

public final class LayoutTreeNode {
    public final ModifierChain chain;
    private final LayoutTreeNode parent;

    public LayoutTreeNode(ModifierChain chain, LayoutTreeNode parent) {
        this.chain = chain;
        this.parent = parent;
    }

    public LayoutTreeNode parentNode() {
        return parent;
    }
}
