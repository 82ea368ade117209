// Stand-in for Compose's Constraints, packed into one long: minWidth, maxWidth, minHeight, maxHeight in 16 bits
// each, from the high end; 0xFFFF stands for Integer.MAX_VALUE (unbounded). Every constraint helper uses it.
package unnamed;

public final class ConstraintsFactory {
    public static final int INFINITY = Integer.MAX_VALUE;

    private ConstraintsFactory() {
    }

    private static long field(int value) {
        if (value == INFINITY) {
            return 0xFFFF;
        }
        if (value < 0 || value >= 0xFFFF) {
            throw new IllegalArgumentException("Can't represent a size of " + value + " in Constraints");
        }
        return value;
    }

    static int get(long constraints, int index) {
        int value = (int) (constraints >>> (48 - index * 16)) & 0xFFFF;
        return value == 0xFFFF ? INFINITY : value;
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (maxWidth < minWidth || maxHeight < minHeight) {
            throw new IllegalArgumentException("max must be >= min");
        }
        return (field(minWidth) << 48) | (field(maxWidth) << 32) | (field(minHeight) << 16) | field(maxHeight);
    }

    private static int coerce(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    /** `other` brought inside `constraints` (Constraints.constrain). */
    public static long constrain(long constraints, long other) {
        int minW = get(constraints, 0);
        int maxW = get(constraints, 1);
        int minH = get(constraints, 2);
        int maxH = get(constraints, 3);
        return create(coerce(get(other, 0), minW, maxW), coerce(get(other, 1), minW, maxW),
                coerce(get(other, 2), minH, maxH), coerce(get(other, 3), minH, maxH));
    }
}
