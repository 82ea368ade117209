// Stand-in for a boxed packed pair of Compose values (ValueConverter 7's result).
package unnamed;

public final class DimensionValue {
    public final long packed;

    public DimensionValue(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DimensionValue && ((DimensionValue) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "DimensionValue(" + packed + ")";
    }
}
