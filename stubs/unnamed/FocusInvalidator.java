// Stand-in for Compose's FocusInvalidationManager: the focus targets and listeners to refresh on the next flush.
package unnamed;

public final class FocusInvalidator {
    public final NodeSet targets = new NodeSet();
    public final NodeSet listeners = new NodeSet();
    public final FocusCoordinator coordinator;
    public boolean scheduled;

    public FocusInvalidator(FocusCoordinator coordinator) {
        this.coordinator = coordinator;
    }
}
