// Stand-in for Compose's NodeChain: the head and tail of a layout node's modifier nodes.
package unnamed;

public final class ModifierChain {
    public Object head;
    public Object tail;

    public ModifierChain(TreeNode head, TailNode tail) {
        this.head = head;
        this.tail = tail;
    }
}
