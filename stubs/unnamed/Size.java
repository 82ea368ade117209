// Stand-in for Compose's geometry Size, boxed: width float bits in the high 32 bits, height in the low.
package unnamed;

public final class Size {
    public final long packed;

    public Size(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Size && ((Size) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "Size(" + packed + ")";
    }
}
