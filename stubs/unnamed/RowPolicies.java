// Stand-in for Compose's rowMeasurePolicy.
package unnamed;

public final class RowPolicies {
    private RowPolicies() {
    }

    /**
     * Builds a new policy on every call and ignores composer and changed, whereas Compose's
     * rowMeasurePolicy remembers its policy.
     */
    public static RowPolicy rowPolicy(RowArrangement arrangement, Object alignment, UiComposer composer, int changed) {
        return new LinearPolicy(arrangement, alignment, false);
    }
}
