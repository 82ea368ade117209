// Stand-in for Compose's Offset operators on packed offsets (x float bits high, y low).
package unnamed;

public final class OffsetMath {
    private OffsetMath() {
    }

    static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public static long plus(long a, long b) {
        return PackingUtils.pack(x(a) + x(b), y(a) + y(b));
    }

    public static long minus(long a, long b) {
        return PackingUtils.pack(x(a) - x(b), y(a) - y(b));
    }

    public static long times(float factor, long offset) {
        return PackingUtils.pack(x(offset) * factor, y(offset) * factor);
    }

    /**
     * Computed with Math.hypot in double; Compose's Offset.getDistance uses a float sqrt(x*x +
     * y*y), so results may differ slightly.
     */
    public static float distance(long offset) {
        return (float) Math.hypot(x(offset), y(offset));
    }
}
