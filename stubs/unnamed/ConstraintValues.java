// Stand-in for Compose's Constraints max getters (LazyItemsMeasure's spelling).
package unnamed;

public final class ConstraintValues {
    private ConstraintValues() {
    }

    public static int maxWidthOf(long constraints) {
        return ConstraintBits.maxWidth(constraints);
    }

    public static int maxHeightOf(long constraints) {
        return ConstraintBits.maxHeight(constraints);
    }
}
