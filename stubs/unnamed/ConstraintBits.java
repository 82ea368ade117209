// Stand-in for Compose's Constraints getters (packing: ConstraintsFactory).
package unnamed;

/**
 * Reads fixed 16-bit fields, unlike Compose's Constraints, whose field widths vary with size.
 */
public final class ConstraintBits {
    private ConstraintBits() {
    }

    public static int minWidth(long constraints) {
        return ConstraintsFactory.get(constraints, 0);
    }

    public static int maxWidth(long constraints) {
        return ConstraintsFactory.get(constraints, 1);
    }

    public static int minHeight(long constraints) {
        return ConstraintsFactory.get(constraints, 2);
    }

    public static int maxHeight(long constraints) {
        return ConstraintsFactory.get(constraints, 3);
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != ConstraintsFactory.INFINITY;
    }
}
