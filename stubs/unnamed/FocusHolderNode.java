// Stand-in for a Compose node that points at a focus target.
package unnamed;

public final class FocusHolderNode {
    public Object focusTarget;

    public FocusHolderNode(Object focusTarget) {
        this.focusTarget = focusTarget;
    }
}
