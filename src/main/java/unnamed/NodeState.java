/*
 * Mutable holder of a node's value, three flags, a delegate, an owner and two state references.
 */
package unnamed;

public final class NodeState {
    public Object value;
    public boolean isDirty;
    public boolean isValid;
    public boolean isAttached;
    public NodeDelegate delegate;
    public Action owner;
    public MutableValueState sizeState;
    public FocusTarget focusState;
}
