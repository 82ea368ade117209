// Stand-in for Compose's ScrollCaptureCandidate.
package unnamed;

public final class ScrollableTarget {
    public final SemanticsTreeNode node;
    public final int depth;
    public final IntBounds viewportBoundsInWindow;
    public final NodeCoordinator coordinator;

    public ScrollableTarget(SemanticsTreeNode node, int depth, IntBounds viewportBoundsInWindow, NodeCoordinator coordinator) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinator = coordinator;
    }
}
