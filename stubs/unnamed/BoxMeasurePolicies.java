// Stand-in for Compose's box measure policy (maybeCachedBoxMeasurePolicy).
package unnamed;

public final class BoxMeasurePolicies {
    private BoxMeasurePolicies() {
    }

    public static LayoutPolicy maybeCachedBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new LinearPolicy(null, alignment, propagateMinConstraints);
    }
}
