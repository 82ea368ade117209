// Stand-in for Compose's Constraints(...) with defaults: mask bits 1, 2, 4, 8 take 0, unbounded, 0, unbounded.
package unnamed;

public final class ConstraintBuilder {
    private ConstraintBuilder() {
    }

    public static long build(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return ConstraintsFactory.create((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? ConstraintsFactory.INFINITY : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? ConstraintsFactory.INFINITY : maxHeight);
    }
}
