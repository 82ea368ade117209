// Stand-in for Compose's FocusStateImpl.
package unnamed;

public enum FocusLevel {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
