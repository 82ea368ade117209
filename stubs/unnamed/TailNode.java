// Stand-in for the tail sentinel of Compose's node chain.
package unnamed;

public class TailNode extends TreeNode {
}
