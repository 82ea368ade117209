// Stand-in for Compose's box measure policy (rememberBoxMeasurePolicy).
package unnamed;

public final class Settings {
    private Settings() {
    }

    public static LayoutPolicy c(Object alignment, boolean propagateMinConstraints) {
        return new LinearPolicy(null, alignment, propagateMinConstraints);
    }
}
