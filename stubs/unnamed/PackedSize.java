// Stand-in for Compose's IntSize, boxed (RowMeasurePolicy's and ValueConverter's spelling).
package unnamed;

public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedSize && ((PackedSize) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        // Prints the packed long, unlike IntSize's "width x height".
        return "PackedSize(" + packed + ")";
    }
}
