// Stand-in for Compose's Constraints.constrain(IntSize): a packed size (width high, height low) brought inside.
package unnamed;

public final class ConstraintMath {
    private ConstraintMath() {
    }

    public static long constrain(long constraints, long size) {
        int width = Math.max(ConstraintBits.minWidth(constraints), Math.min((int) (size >> 32), ConstraintBits.maxWidth(constraints)));
        int height = Math.max(ConstraintBits.minHeight(constraints), Math.min((int) size, ConstraintBits.maxHeight(constraints)));
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
}
