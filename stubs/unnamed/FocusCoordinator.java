// Stand-in for Compose's FocusOwner: the active focus target and the root one.
package unnamed;

public final class FocusCoordinator {
    public final FocusableNode rootTarget;
    public FocusableNode active;

    public FocusCoordinator(FocusableNode rootTarget) {
        this.rootTarget = rootTarget;
    }

    public FocusableNode activeTarget() {
        return active;
    }

    /** No target keeps focus: the root takes it. */
    public void resetFocus() {
        active = null;
        rootTarget.level = FocusLevel.Active;
    }
}
