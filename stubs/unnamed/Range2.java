// Stand-in for Compose's TextRange(start, end), packed with the start in the high 32 bits.
package unnamed;

public final class Range2 {
    private Range2() {
    }

    public static long textRange(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
