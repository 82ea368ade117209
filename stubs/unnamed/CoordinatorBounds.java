// Stand-in for Compose's boundsInRoot of a layout coordinator.
package unnamed;

public final class CoordinatorBounds {
    private CoordinatorBounds() {
    }

    /** The coordinator's rectangle in the root; clipping is not modelled. */
    public static Object boundsInRoot(NodeCoordinator coordinator, boolean clipBounds) {
        return coordinator.boundsInRoot;
    }
}
