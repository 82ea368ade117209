// Stand-in for Compose's FocusTargetNode: its focus state, its place in the node chain and whether it can focus.
package unnamed;

public class FocusableNode {
    public boolean attached;
    public TreeNode node;
    public FocusLevel level = FocusLevel.Inactive;
    public boolean canFocus = true;

    public FocusableNode(TreeNode node) {
        this.node = node;
        this.attached = node.attached;
    }

    public FocusLevel focusLevel() {
        return level;
    }

    /** Re-reads the focus properties: a node that can no longer take focus loses it. */
    public void invalidateFocus() {
        if (!canFocus && level != FocusLevel.Inactive) {
            level = FocusLevel.Inactive;
        }
    }

    /** The focus target a holder points at, when it is an attached focus target; else null. */
    public static Object resolve(Object target) {
        return target instanceof FocusableNode && ((FocusableNode) target).attached ? target : null;
    }
}
