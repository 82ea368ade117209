// Stand-in for Compose's Modifier.Node in a node chain: kind bits (1024 focus target, 4096 focus event), the kinds
// of its children, its parent in the chain and its layout node.
package unnamed;

public class TreeNode {
    public boolean attached;
    public int kinds;
    public int childKinds;
    public TreeNode parent;
    public LayoutTreeNode layoutNode;
}
