// Stand-in for Compose's box measure policy (maybeCachedBoxMeasurePolicy).
package unnamed;

public final class Settings {
    private Settings() {
    }

    public static LayoutPolicy maybeCachedBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new LinearPolicy(null, alignment, propagateMinConstraints);
    }
}
